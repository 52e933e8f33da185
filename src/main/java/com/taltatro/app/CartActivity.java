/*
 * Shows the cart kept in the static CheckoutActivity.items list and lets the user open one item in
 * OptionCartActivity or continue to CheckoutActivity, while also hosting the app's shared options
 * menu. onCreate reads email and token from SessionManager and binds a CartListAdapter to the list
 * view. onCreateOptionsMenu hides menu entries by login state and user level.
 * onOptionsItemSelected re-reads and URL-encodes the credentials before building query strings for
 * pages opened in Main. Both the item click and the continue button pass the item's fields to the
 * next screen as intent extras.
 */
package com.taltatro.app;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatro.adapter.CartListAdapter;
import com.taltatro.admin.LoginActivity;
import com.taltatro.admin.Main;
import com.taltatro.admin.SessionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@SuppressLint("NewApi")
public class CartActivity extends ActionBarActivity {
int total = 0;
ListView listbarang;
ListView list;
ItemValue item;
SessionManager session;
TextView txtTotal;
String email="",token="";
@Override
protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_cart);
     session = new SessionManager(getApplicationContext());
     // These are the raw session values; onOptionsItemSelected overwrites both fields with
     // URL-encoded copies whenever the user is logged in.
     email = session.getUserDetails().get("email");
     token=session.getUserDetails().get("token");
     getSupportActionBar().setDisplayHomeAsUpEnabled(true); 
     getSupportActionBar().setDisplayShowHomeEnabled(true);
     getSupportActionBar().setIcon(R.drawable.ic_launcher); 
     getSupportActionBar().setHomeButtonEnabled(true);
        
    // Disabling and relabeling the continue button while the list is empty blocks a press on it,
    // which matters because lanjutClick reads items.get(0) without checking the size.
    if(CheckoutActivity.items.size() <= 0){
    	Button btn = (Button) findViewById(R.id.buttonLanjut);
    	btn.setEnabled(false);
    	btn.setText("Keranjang Belanja Kosong");
    }
    
     // membuat adapter kustom dan menghubungkan ke listbarang
     CartListAdapter adapter = new CartListAdapter(this);
 	listbarang = (ListView) findViewById(R.id.cartlist);        

     listbarang.setAdapter(adapter);

     // definisikan on item click listener untuk listview

     // dengan mengklik suatu item akan terbuka halaman opsi keranjang untuk item tersebut
     listbarang.setOnItemClickListener(new AdapterView.OnItemClickListener() {

         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position,
         long id) {

             // The click position indexes CheckoutActivity.items directly, so rows must appear in
             // the same order as that list; tapping the third row sends the fields of
             // items.get(2), and "posisi" carries that index as the String "2".
             Intent page2 = new Intent(CartActivity.this, OptionCartActivity.class);

             // membawa semua informasi yang ada pada listbarang ke halaman baru 

             page2.putExtra("idp", CheckoutActivity.items.get(position).getId());  
             page2.putExtra("judul", CheckoutActivity.items.get(position).getNama());
             page2.putExtra("harga",CheckoutActivity.items.get(position).getHarga());
             page2.putExtra("kota", CheckoutActivity.items.get(position).getKota());
             page2.putExtra("qty", CheckoutActivity.items.get(position).getQty());
             page2.putExtra("berat", CheckoutActivity.items.get(position).getBerat());
    		page2.putExtra("id_toko", CheckoutActivity.items.get(position).getId_toko());
    		page2.putExtra("toko", CheckoutActivity.items.get(position).getToko());
    		 page2.putExtra("gambar",CheckoutActivity.items.get(position).getGambar());
    		 page2.putExtra("cart", "yes");
    		 page2.putExtra("posisi", String.valueOf(position));
             startActivity(page2);

         }
     });
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	if (session.isLoggedIn()) {
		try {
			email = URLEncoder.encode(
					session.getUserDetails().get("email"), "utf-8");
			token = URLEncoder.encode(
					session.getUserDetails().get("token"), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}
boolean ok;
switch(item.getItemId()){
// Only the order and profile pages get email and token in their URL; the user, order-management,
// promo and contact pages are opened without credentials.
case R.id.order:
	Intent o = new Intent(this, Main.class);
    o.putExtra("url", Configuration.URL+"appsmobile290502/manajemen/ordersaya?email="+email+"&token="+token ); 
    startActivity(o);
    ok = true;
    break;
case R.id.profil:
	Intent p = new Intent(this, Main.class);
    p.putExtra("url", Configuration.URL+"appsmobile290502/user/profil?email="+email+"&token="+token ); 
    startActivity(p);
    ok = true;
    break;
case R.id.user:
	Intent u = new Intent(this, Main.class);
    u.putExtra("url", Configuration.URL+"appsmobile290502/manajemen/user" ); 
    startActivity(u);
    ok = true;
    break;
// Home/up starts a new HomeActivity rather than finishing this one, then shows a "Home" toast.
case android.R.id.home:
	Intent page2 = new Intent(this, HomeActivity.class); 
    startActivity(page2);
    Toast.makeText(this, "Home", Toast.LENGTH_SHORT).show();
	ok = true;
    break;
case R.id.logout:  
	//untuk melakukan logout session
	
	session.logout(); 
	 // HomeActivity is started only after session.logout() has run.
	 Intent logout = new Intent(this, HomeActivity.class); 
     startActivity(logout);   
	ok = true;
	break;
	
case R.id.manajemen_order:
	Intent m = new Intent(this, Main.class);
    m.putExtra("url", Configuration.URL+"appsmobile290502/manajemen/order" ); 
    startActivity(m);     
	ok = true;
	break;
case R.id.promo:
	Intent pro = new Intent(this, Main.class);
    pro.putExtra("url", Configuration.URL+"page/pm/broadcast" ); 
    startActivity(pro);
	ok = true;
	break;
case R.id.login : 
	Intent pagelogin = new Intent(this, LoginActivity.class);
	startActivity(pagelogin);
	ok = true;
	break;
case R.id.contact_us:
	Intent kontak = new Intent(this, Main.class);
    kontak.putExtra("url", Configuration.URL+"page/pm/kontak" ); 
    startActivity(kontak);
	ok = true;
	break;
default:
	// Ids not handled above fall through to the superclass, and its result becomes this method's
	// return value.
	ok = super.onOptionsItemSelected(item);
	
}
return ok;
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
			        // Inflate the menu; this adds items to the action bar if it is present.
			        getMenuInflater().inflate(R.menu.main, menu);
			        // A logged-in user loses the login entry, and any level other than "1" also
			        // hides user and order management. A logged-out user sees none of the account
			        // entries, including konfirmasi.
			        if (session.isLoggedIn()) {
			        	menu.findItem(R.id.login).setVisible(false);
						if (!session.getUserDetails().get("level").contentEquals("1")) {
							menu.findItem(R.id.user).setVisible(false);
							menu.findItem(R.id.manajemen_order).setVisible(false);
						}
					} else {
						menu.findItem(R.id.order).setVisible(false);
						menu.findItem(R.id.profil).setVisible(false);
						menu.findItem(R.id.logout).setVisible(false);
						menu.findItem(R.id.user).setVisible(false);
						menu.findItem(R.id.manajemen_order).setVisible(false);
						menu.findItem(R.id.konfirmasi).setVisible(false);
					}
			        
			        // Ties the action-bar search view to this activity's searchable configuration
			        // through SearchManager.
			        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			        SearchView searchView = (SearchView) menu.findItem(R.id.asearch).getActionView();
			        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			        searchView.setBackgroundColor(Color.BLACK);
			        return super.onCreateOptionsMenu(menu);
}
/**
 * Always forwards the item at index 0 rather than a chosen row. Unlike the row click, it also adds
 * the ukuran and warna extras. The activity then finishes, so Back from checkout does not return
 * to this cart screen.
 */
public void lanjutClick(View v) {
	Intent page2 = new Intent(CartActivity.this, CheckoutActivity.class);
	int position=0;
   // membawa semua informasi yang ada pada listbarang ke halaman baru 

    page2.putExtra("idp", CheckoutActivity.items.get(position).getId());  
    page2.putExtra("judul", CheckoutActivity.items.get(position).getNama());
    page2.putExtra("harga",CheckoutActivity.items.get(position).getHarga());
    page2.putExtra("kota", CheckoutActivity.items.get(position).getKota());
    page2.putExtra("qty", CheckoutActivity.items.get(position).getQty());
    page2.putExtra("berat", CheckoutActivity.items.get(position).getBerat());
	page2.putExtra("id_toko", CheckoutActivity.items.get(position).getId_toko());
	page2.putExtra("toko", CheckoutActivity.items.get(position).getToko());
	page2.putExtra("qty", CheckoutActivity.items.get(position).getQty());
	 page2.putExtra("gambar",CheckoutActivity.items.get(position).getGambar());
	 page2.putExtra("ukuran",CheckoutActivity.items.get(position).getUkuran());
	 page2.putExtra("warna",CheckoutActivity.items.get(position).getWarna());
	 page2.putExtra("cart", "yes");
    startActivity(page2);
  
    finish();
}

}
