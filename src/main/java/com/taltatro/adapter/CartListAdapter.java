/*
 * Adapts the static CheckoutActivity.items list into two-line rows: each item's nama on the first
 * line and "qty x harga" on the second.
 */
package com.taltatro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.taltatro.app.CheckoutActivity;
import com.taltatro.app.ItemValue;

public class CartListAdapter extends ArrayAdapter<ItemValue> {

	public CartListAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1,
				CheckoutActivity.items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView reuses convertView or inflates simple_list_item_2 and puts the item's
		// toString into text1; the next line overwrites text1, and text2 is filled only here.
		View row = super.getView(position, convertView, parent);
		ItemValue item = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(item.getNama());
		((TextView) row.findViewById(android.R.id.text2)).setText(item.getQty()
				+ " x " + item.getHarga());
		return row;
	}

}
