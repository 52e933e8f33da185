/*
 * Holds the app-wide cart in a static list, which the adapter, OptionCartActivity and the tests
 * read and change. The screen shows one item passed in the judul, qty and harga extras.
 */
package com.taltatro.app;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import java.util.ArrayList;

public class CheckoutActivity extends ActionBarActivity {

	public static ArrayList<ItemValue> items = new ArrayList<ItemValue>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView txtItem = new TextView(this);
		txtItem.setText(getIntent().getStringExtra("judul") + "\n"
				+ getIntent().getStringExtra("qty") + " x "
				+ getIntent().getStringExtra("harga"));
		setContentView(txtItem);
	}

}
