/*
 * Shows the name and email_user extras in a single TextView. Each DISPLAY_MESSAGE_ACTION broadcast
 * received while the activity exists appends its message on a new line.
 */
package com.taltatro.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

public class UtamaActivity extends ActionBarActivity {

	TextView txtPesan;

	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			txtPesan.append("\n"
					+ intent.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		txtPesan = new TextView(this);
		txtPesan.setText(getIntent().getStringExtra("name") + "\n"
				+ getIntent().getStringExtra("email_user"));
		setContentView(txtPesan);
		// The receiver is registered in onCreate and removed in onDestroy, so it goes away with
		// the view it writes to; RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
		registerReceiver(mHandleMessageReceiver, new IntentFilter(
				CommonUtilities.DISPLAY_MESSAGE_ACTION), RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mHandleMessageReceiver);
		super.onDestroy();
	}

}
