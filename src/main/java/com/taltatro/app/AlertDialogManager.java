/*
 * Shows a dialog with the given title and message and one OK button that only closes it.
 */
package com.taltatro.app;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogManager {

	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

}
