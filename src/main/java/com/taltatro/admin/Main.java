/*
 * Shows a full-screen WebView that loads the address given in the "url" extra; the cart menu
 * actions in the tests open pages this way.
 */
package com.taltatro.admin;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

public class Main extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		setContentView(web);
		web.loadUrl(getIntent().getStringExtra("url"));
	}

}
