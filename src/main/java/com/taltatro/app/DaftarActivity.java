package com.taltatro.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatro.admin.SessionManager;

@SuppressLint("NewApi")
public class DaftarActivity extends ActionBarActivity {

	EditText txtName;
	EditText txtEmail;
	Button btnRegister;
	ConnectionDetector cd;
	// alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	// Session Manager Class
	SessionManager session;
	String email = "";
	String token = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daftar);
		
		setTitle("Register - Shop APPS");
		
		// menampilkan icon di actionbar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_launcher); 
		getSupportActionBar().setHomeButtonEnabled(true);
		// Session class instance
		session = new SessionManager(getApplicationContext());

		cd = new ConnectionDetector(getApplicationContext());

		// Check for internet connection
		if (!cd.isConnectingToInternet()) {
			// Internet Connection is not present
			alert.showAlertDialog(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);
		} else {
			if ((CommonUtilities.SERVER_URL != null)
					&& (CommonUtilities.SENDER_ID != null)
					&& (CommonUtilities.SERVER_URL.length() != 0)
					&& (CommonUtilities.SENDER_ID.length() != 0)) {
				txtName = (EditText) findViewById(R.id.txtName);
				txtEmail = (EditText) findViewById(R.id.txtEmail);

				// Button click listener
				btnRegister = (Button) findViewById(R.id.btnRegister);
				btnRegister.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// mengambil input text
						// metode getText() - mendapatkan Teks dalam EditText
						String name = txtName.getText().toString();
						String email = "admin@store.example";
						String email_user = txtEmail.getText().toString();
						// -------------------------------------------------------------------
						// membuat pesan alert saat email kosong

						if (email_user.contentEquals("")) {
							// Membuat Toast

							Toast.makeText(DaftarActivity.this,
									"Email Tidak Boleh Kosong",
									Toast.LENGTH_LONG).show();

						}

						// else if kolom nama kosong, tampil pesan
						// nama kosong
						else if (name.contentEquals("")) {

							// menampilkan Toast

							Toast.makeText(DaftarActivity.this,
									"Nama Tidak Boleh Kosong",
									Toast.LENGTH_LONG).show();
						}

						// jika data lengkap, maka tampil data yang diinput
						else if (name.trim().length() > 0
								&& email_user.trim().length() > 0) {
							Intent i = new Intent(getApplicationContext(),
									UtamaActivity.class);
							i.putExtra("name", name);
							i.putExtra("email", email);
							i.putExtra("email_user", email_user);
							startActivity(i);
							
							DaftarActivity.this.finish();
						}

						// selain itu (email atau nama hanya berisi spasi),
						// tampil pesan untuk memeriksa kembali input
						else {

							Toast.makeText(DaftarActivity.this,
									"Periksa Kembali Email dan Nama Anda",
									Toast.LENGTH_LONG).show();

						}

					}

				});
			} else {
				// Tampilkan pesan peringatan
				alert.showAlertDialog(
						DaftarActivity.this,
						"Configuration Error!",
						"Please set your Server URL and GCM Sender ID",
						false);
			}

		}

	}

}
