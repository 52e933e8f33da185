/*
 * Robolectric tests drive the real activities through their views, menus and intents, then check
 * started intents, toasts, the static cart list and the stored session. open builds a fully set-up
 * activity, and started pops and checks the next started intent. submit fills a form's EditTexts
 * in order and clicks the view after them, and cartWith resets the static cart before opening
 * CartActivity. The static cart is cleared by cartWith rather than between tests, so every cart
 * test goes through it.
 */
package com.taltatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.*;

import com.taltatro.admin.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	Context app = RuntimeEnvironment.getApplication();
	/**
	 * Uses the same "StoreSession" preferences that the activities read, so the test can set or
	 * check a login directly.
	 */
	SessionManager session = new SessionManager(app);

	<T extends Activity> T open(Class<T> type, Intent intent) {
		// setup takes the activity through create, start, postCreate, resume and visible, so its
		// views and options menu exist before the test uses them.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	Intent started(Activity from, Class<?> type) {
		// Removes and returns the oldest unchecked started intent, so calls must follow the order
		// of startActivity; if nothing was started, the next line throws a NullPointerException.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), i.getComponent().getClassName());
		return i;
	}

	<T extends Activity> T submit(Class<T> type, String... texts) {
		T a = open(type, null);
		// Relies on the layout root holding the EditTexts first, in the order the texts are given,
		// with the submit view at index texts.length.
		ViewGroup form = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		for (int k = 0; k < texts.length; k++)
			((EditText) form.getChildAt(k)).setText(texts[k]);
		form.getChildAt(texts.length).performClick();
		// Runs work posted to the main looper, such as toasts and onPostExecute, before the caller
		// asserts.
		ShadowLooper.idleMainLooper();
		return a;
	}

	CartActivity cartWith(String... names) {
		// Clears the list so no earlier test's items remain; each added item gets id "id"+nama,
		// harga "9" and qty "2".
		CheckoutActivity.items.clear();
		for (String nama : names)
			CheckoutActivity.items.add(new ItemValue("id" + nama, nama, "9", "K", "2", "5", "7", "T", "g", "M", "B"));
		return open(CartActivity.class, null);
	}

	@Test
	public void launcherOpensRegisterAndCart() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest must declare HomeActivity as the launcher activity.
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		HomeActivity home = open(HomeActivity.class, launch);
		home.findViewById(R.id.btnDaftar).performClick();
		started(home, DaftarActivity.class);
		home.findViewById(R.id.btnKeranjang).performClick();
		started(home, CartActivity.class);
	}

	@Test
	public void goodRegistrationOpensUtamaWhichShowsMessages() {
		DaftarActivity daftar = submit(DaftarActivity.class, "Budi", "b@x");
		// Good input must finish DaftarActivity and start UtamaActivity; the test then opens
		// UtamaActivity with that same intent.
		assertTrue(daftar.isFinishing());
		Intent i = started(daftar, UtamaActivity.class);
		assertEquals("admin@store.example", i.getStringExtra("email"));
		UtamaActivity utama = open(UtamaActivity.class, i);
		CommonUtilities.displayMessage(utama, "Pesanan dikirim");
		ShadowLooper.idleMainLooper();
		// The expected text is the name and email from the intent, then a newline and the
		// broadcast message added by the receiver.
		assertEquals("Budi\nb@x\nPesanan dikirim", utama.txtPesan.getText().toString());
	}

	@Test
	public void badRegistrationShowsToastAndOpensNothing() {
		String[][] cases = { { "Budi", "", "Email Tidak Boleh Kosong" }, { "", "b@x", "Nama Tidak Boleh Kosong" },
				{ " ", " ", "Periksa Kembali Email dan Nama Anda" } };
		for (String[] c : cases) {
			assertNull(shadowOf(submit(DaftarActivity.class, c[0], c[1])).getNextStartedActivity());
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void noConnectionShowsAlert() {
		// With no active network, ConnectionDetector returns false, and opening DaftarActivity
		// must show the connection alert.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		open(DaftarActivity.class, null);
		assertEquals("Internet Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void cartListsItemsAndEmptyCartDisablesLanjut() {
		ListView list = (ListView) cartWith("Kaos", "Celana").findViewById(R.id.cartlist);
		assertEquals(2, list.getChildCount());
		assertEquals("Celana", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
		// An empty cart must disable buttonLanjut and replace its label with the empty-cart text.
		Button lanjut = (Button) cartWith().findViewById(R.id.buttonLanjut);
		assertFalse(lanjut.isEnabled());
		assertEquals("Keranjang Belanja Kosong", lanjut.getText().toString());
	}

	@Test
	public void tappedItemOpensOptionWhereHapusRemovesIt() {
		CartActivity cart = cartWith("Kaos", "Celana");
		ListView list = (ListView) cart.findViewById(R.id.cartlist);
		// Clicking row 1 must pass the item id as idp and the index as the string "1", which
		// OptionCartActivity parses to pick the entry to remove.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent i = started(cart, OptionCartActivity.class);
		assertEquals("idCelana", i.getStringExtra("idp"));
		assertEquals("1", i.getStringExtra("posisi"));
		OptionCartActivity option = open(OptionCartActivity.class, i);
		option.findViewById(R.id.btnHapus).performClick();
		// After removal only the first item is left, still at index 0.
		assertEquals("Kaos", CheckoutActivity.items.get(0).getNama());
		assertEquals(1, CheckoutActivity.items.size());
		started(option, CartActivity.class);
	}

	@Test
	public void lanjutOpensCheckoutWithFirstItem() {
		CartActivity cart = cartWith("Kaos", "Celana");
		cart.findViewById(R.id.buttonLanjut).performClick();
		// Lanjut passes the first item's nama as judul, and CartActivity finishes itself.
		assertEquals("Kaos", started(cart, CheckoutActivity.class).getStringExtra("judul"));
		assertTrue(cart.isFinishing());
	}

	String menuShown() {
		// Each call opens a fresh empty cart, so the menu reflects the session as it is at that
		// moment.
		Menu menu = shadowOf(cartWith()).getOptionsMenu();
		String titles = "";
		// Only visible items count, and each title is followed by a comma, so two items give
		// "A,B,".
		for (int k = 0; k < menu.size(); k++)
			if (menu.getItem(k).isVisible())
				titles += menu.getItem(k).getTitle() + ",";
		return titles;
	}

	@Test
	public void menuFollowsSession() {
		assertEquals("Cari,Promo,Kontak Kami,Login,", menuShown());
		session.createLoginSession("b@x", "t", "2");
		String member = "Cari,Order Saya,Profil,Konfirmasi,Promo,Kontak Kami,Logout,";
		assertEquals(member, menuShown());
		// Level "1" adds the two management items after the member items; level "2" shows only the
		// member items.
		session.createLoginSession("b@x", "t", "1");
		assertEquals(member + "Manajemen Order,Manajemen User,", menuShown());
	}

	@Test
	public void menuActionsOpenTheirPages() {
		// The space and slash test the encoding: URLEncoder turns "a b@x" into "a+b%40x" and "t/1"
		// into "t%2F1".
		session.createLoginSession("a b@x", "t/1", "1");
		CartActivity cart = cartWith();
		String q = "?email=a+b%40x&token=t%2F1", a = "appsmobile290502/", m = a + "manajemen/";
		int[] ids = { R.id.order, R.id.profil, R.id.user, R.id.manajemen_order, R.id.promo, R.id.contact_us };
		String[] paths = { m + "ordersaya" + q, a + "user/profil" + q, m + "user", m + "order", "page/pm/broadcast",
				"page/pm/kontak" };
		for (int k = 0; k < ids.length; k++) {
			shadowOf(cart).clickMenuItem(ids[k]);
			// Each menu item must open Main with the configured base address plus its path; only
			// ordersaya and profil carry the session query.
			assertEquals("https://m.store.example/app/" + paths[k], started(cart, Main.class).getStringExtra("url"));
		}
		// The home item must open HomeActivity and show a "Home" toast.
		shadowOf(cart).clickMenuItem(android.R.id.home);
		started(cart, HomeActivity.class);
		assertEquals("Home", ShadowToast.getTextOfLatestToast());
		shadowOf(cart).clickMenuItem(R.id.login);
		started(cart, LoginActivity.class);
		// Logout must clear the stored session and then open HomeActivity.
		shadowOf(cart).clickMenuItem(R.id.logout);
		assertFalse(session.isLoggedIn());
		started(cart, HomeActivity.class);
	}

	@Test
	public void loginKeepsWhatTheServerAnswers() {
		// The AsyncTask body runs at once on the calling thread, and submit's looper idle then
		// runs onPostExecute, so each login finishes inside submit.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		String admin = "admin@store.example";
		// An empty password gets only the toast; no request is sent.
		submit(LoginActivity.class, admin, "");
		assertEquals("Email dan Password Tidak Boleh Kosong", ShadowToast.getTextOfLatestToast());
		// A rejected password makes doInBackground return null, so only the failure toast appears
		// and no session is saved.
		submit(LoginActivity.class, admin, "salah");
		assertEquals("Login Gagal, Periksa Email dan Password Anda", ShadowToast.getTextOfLatestToast());
		assertFalse(session.isLoggedIn());
		// The right password must open HomeActivity and store the email, level "1" and a token
		// whose value the test does not fix.
		started(submit(LoginActivity.class, admin, "rahasia"), HomeActivity.class);
		assertEquals(admin, session.getUserDetails().get("email"));
		assertEquals("1", session.getUserDetails().get("level"));
		assertNotNull(session.getUserDetails().get("token"));
	}

}
