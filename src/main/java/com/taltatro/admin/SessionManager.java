/*
 * Keeps the login session in the private "StoreSession" preferences. Email, token and level are
 * written together, the token key alone decides isLoggedIn, and logout clears every key.
 */
package com.taltatro.admin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {

	private SharedPreferences pref;

	public SessionManager(Context context) {
		pref = context.getSharedPreferences("StoreSession", Context.MODE_PRIVATE);
	}

	public void createLoginSession(String email, String token, String level) {
		// commit writes synchronously, so an isLoggedIn call made right after it already sees the
		// new session.
		pref.edit().putString("email", email).putString("token", token)
				.putString("level", level).commit();
	}

	public boolean isLoggedIn() {
		return pref.contains("token");
	}

	public HashMap<String, String> getUserDetails() {
		HashMap<String, String> user = new HashMap<String, String>();
		user.put("email", pref.getString("email", null));
		user.put("token", pref.getString("token", null));
		user.put("level", pref.getString("level", null));
		return user;
	}

	public void logout() {
		pref.edit().clear().commit();
	}

}
