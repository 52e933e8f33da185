/*
 * Shows one cart item from its extras and lets the user delete it. hapusClick removes the entry at
 * the "posisi" index from the static cart list, reopens CartActivity with CLEAR_TOP and finishes.
 */
package com.taltatro.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

public class OptionCartActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_option_cart);
		((TextView) findViewById(R.id.txtItem)).setText(getIntent()
				.getStringExtra("judul") + "\n"
				+ getIntent().getStringExtra("qty") + " x "
				+ getIntent().getStringExtra("harga"));
	}

	public void hapusClick(View v) {
		// posisi must be a decimal index string; a null or non-numeric value throws, and
		// remove(int) shifts later items down by one.
		CheckoutActivity.items.remove(Integer.parseInt(getIntent()
				.getStringExtra("posisi")));
		Intent cart = new Intent(this, CartActivity.class);
		cart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(cart);
		finish();
	}

}
