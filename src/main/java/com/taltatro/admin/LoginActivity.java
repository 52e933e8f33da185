/*
 * Collects an email and password and posts them as a UTF-8 form to the login path under
 * Configuration.URL, on a background AsyncTask. A readable reply stores the email and the reply's
 * first two space-separated words as token and level through SessionManager; the activity then
 * opens HomeActivity and finishes. The email lives in a field because LoginTask reads it from the
 * outer activity, while the password is passed only as the task argument.
 */
package com.taltatro.admin;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatro.app.Configuration;
import com.taltatro.app.HomeActivity;
import com.taltatro.app.R;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Scanner;

public class LoginActivity extends ActionBarActivity {

	/**
	 * Set by loginClick before LoginTask starts, and read again by both doInBackground and
	 * onPostExecute.
	 */
	String email;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
	}

	public void loginClick(View v) {
		email = ((EditText) findViewById(R.id.txtEmail)).getText().toString();
		String password = ((EditText) findViewById(R.id.txtPassword)).getText()
				.toString();
		// An empty field stops here with a toast and no request; whitespace-only input is not
		// empty and is sent.
		if (email.contentEquals("") || password.contentEquals("")) {
			Toast.makeText(this, "Email dan Password Tidak Boleh Kosong",
					Toast.LENGTH_LONG).show();
		} else {
			new LoginTask().execute(password);
		}
	}

	class LoginTask extends AsyncTask<String, Void, String[]> {

		@Override
		protected String[] doInBackground(String... password) {
			try {
				URLConnection conn = new URL(Configuration.URL
						+ "appsmobile290502/user/login").openConnection();
				conn.setDoOutput(true);
				conn.getOutputStream().write(
						("email=" + URLEncoder.encode(email, "utf-8")
								+ "&password=" + URLEncoder.encode(password[0],
								"utf-8")).getBytes("utf-8"));
				// Only the first reply line is read and split on spaces, so "abc 1" gives {"abc",
				// "1"}; any exception, such as an HTTP error status or an empty body, makes the
				// task return null.
				return new Scanner(conn.getInputStream(), "utf-8").nextLine()
						.split(" ");
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String[] answer) {
			if (answer == null) {
				Toast.makeText(LoginActivity.this,
						"Login Gagal, Periksa Email dan Password Anda",
						Toast.LENGTH_LONG).show();
			} else {
				// answer[0] becomes the token and answer[1] the level, so the reply needs at least
				// two words.
				new SessionManager(getApplicationContext()).createLoginSession(
						email, answer[0], answer[1]);
				startActivity(new Intent(LoginActivity.this, HomeActivity.class));
				finish();
			}
		}
	}

}
