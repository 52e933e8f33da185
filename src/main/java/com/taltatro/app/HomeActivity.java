/*
 * Start screen whose layout buttons call daftarClick and keranjangClick, which open DaftarActivity
 * and CartActivity. The tests find this activity as the launcher and click btnDaftar and
 * btnKeranjang.
 */
package com.taltatro.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

public class HomeActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
	}

	public void daftarClick(View v) {
		startActivity(new Intent(this, DaftarActivity.class));
	}

	public void keranjangClick(View v) {
		startActivity(new Intent(this, CartActivity.class));
	}

}
