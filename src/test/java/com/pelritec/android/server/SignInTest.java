/*
 * Covers sign-in and the landing's profile load against a GameServiceStandIn that AppConfig points
 * to. GoogleSignInStandIn shadows sign-in and consults the same service. Accounts go both into the
 * shadow AccountManager and into the service, and signedIn writes the account name, cookie and
 * cookie age into AppPreferences. start launches the landing the way the launcher does. Tests then
 * follow the picker AccountsActivity, dialogs by id, and the order of the service's recorded
 * calls. The cookie's age decides whether the landing loads at once or logs in and registers again
 * first.
 */
package com.pelritec.android.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dratara.android.five20slots.AlienMafiaMainLandingActivity;
import com.pelritec.android.server.common.AccountsLauncher;
import com.pelritec.android.server.common.NumberFormatter;
import com.pelritec.android.server.common.SpecialRequestCodes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Jobs 1, 2, 3, 12 and 13: sign-in, the profile and its dialogs, log-out, sibling games. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleSignInStandIn.class)
public class SignInTest {

	static final String EMAIL = "player@example.com";

	GameServiceStandIn service;
	Application app;

	@Before
	public void setUp() throws Exception {
		service = new GameServiceStandIn();
		// The shadow reads this static field, so it must be set before any activity starts.
		GoogleSignInStandIn.service = service;
		AppConfig.baseUrl = service.baseUrl();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		service.stop();
	}

	void addGoogleAccount() {
		Account account = new Account(EMAIL, "com.google");
		shadowOf(AccountManager.get(app)).addAccount(account);
		// The account manager hands out token-0, the same token the service is told about on the
		// next line, so it can become a cookie.
		AccountManager.get(app).setAuthToken(account, "ah", "token-0");
		service.addGoogleAccount(EMAIL, "token-0");
	}

	/** A signed-in player whose cookie is that many days old. */
	void signedIn(long days) {
		addGoogleAccount();
		service.player(EMAIL);
		// The cookie date is set that many days in the past, which lets a test choose a fresh or a
		// stale cookie.
		prefs().edit().putString("accountName", EMAIL)
				.putString("authCookie", AccountsActivity.getAuthCookie("token-0", null))
				.putLong("authCookieDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit();
	}

	SharedPreferences prefs() {
		return AppPreferences.getPrefs(app);
	}

	AlienMafiaMainLandingActivity start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(app, AlienMafiaMainLandingActivity.class);
		return Robolectric.buildActivity(AlienMafiaMainLandingActivity.class, launcher).setup().get();
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		assertTrue(TestSupport.waitUntil(condition));
	}

	static String balance(Activity activity) {
		return ((TextView) activity.findViewById(Ids.totalBalance)).getText().toString();
	}

	static boolean showing(Activity activity, int id) {
		// A dialog that was never created counts as not showing.
		Dialog dialog = shadowOf(activity).getDialogById(id);
		return dialog != null && dialog.isShowing();
	}

	static void click(Activity activity, int dialogId, int button) {
		((AlertDialog) shadowOf(activity).getDialogById(dialogId)).getButton(button).performClick();
		// Draining the looper runs the click's posted work before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	AccountsActivity openPicker(IntentForResult started) {
		// The landing must have started the picker for a result with accountsRequestCode.
		assertEquals(AccountsActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(AccountsLauncher.accountsRequestCode, started.requestCode);
		AccountsActivity picker = Robolectric.buildActivity(AccountsActivity.class, started.intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	@Test
	public void firstStartSignsInThroughThePickerAndShowsTheBalance() throws Exception {
		// Adding eleven other accounts first makes EMAIL the twelfth, at index 11.
		for (int n = 1; n <= 11; n++)
			shadowOf(AccountManager.get(app)).addAccount(new Account("other" + n + "@example.com", "com.google"));
		addGoogleAccount();
		AlienMafiaMainLandingActivity landing = start();
		IntentForResult started = shadowOf(landing).getNextStartedActivityForResult();
		AccountsActivity picker = openPicker(started);

		// The twelfth account, whose row is below the list's visible rows.
		((ListView) picker.findViewById(Ids.select_account)).setItemChecked(11, true);
		picker.findViewById(Ids.connect).performClick();
		// Dialog 0 shows while connecting, and the picker finishes with RESULT_OK once the
		// account, an ACSID cookie and the player exist.
		assertTrue(showing(picker, 0));
		waitFor(picker::isFinishing);

		assertEquals(NumberFormatter.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(EMAIL, prefs().getString("accountName", null));
		assertTrue(prefs().getString("authCookie", "").matches("ACSID=\\w+"));
		assertTrue(service.hasPlayer(EMAIL));

		// The picker's result is handed to the landing by hand, which then loads the profile.
		shadowOf(landing).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		waitFor(() -> balance(landing).equals("5,000"));
	}

	@Test
	public void aFreshCookieLoadsAtOnceAStaleOneRegistersAgainFirst() throws Exception {
		// A five-day-old cookie loads with a single profile call, while a seven-day-old one first
		// logs in and registers and gets a new cookie. So the cutoff lies after five days and no
		// later than seven.
		signedIn(5);
		int before = service.calls().size();
		AlienMafiaMainLandingActivity landing = start();
		waitFor(() -> balance(landing).equals("5,000"));
		// With a fresh cookie no picker is started.
		assertNull(shadowOf(landing).getNextStartedActivityForResult());
		assertEquals(List.of("findPlayerProfileWithVerAndRef"), service.calls().subList(before, service.calls().size()));

		String oldCookie = prefs().getString("authCookie", null);
		prefs().edit().putLong("authCookieDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)).commit();
		before = service.calls().size();
		AlienMafiaMainLandingActivity again = start();
		waitFor(() -> balance(again).equals("5,000"));
		assertEquals(List.of("login", "registerUserWithId", "findPlayerProfileWithVerAndRef"),
				service.calls().subList(before, service.calls().size()));
		assertNotEquals(oldCookie, prefs().getString("authCookie", null));
	}

	@Test
	public void anUnreachableServiceShowsDialog3WhoseOkTriesAgain() throws Exception {
		signedIn(0);
		// A stopped service gives a base URL that nothing answers.
		GameServiceStandIn gone = new GameServiceStandIn();
		gone.stop();
		AppConfig.baseUrl = gone.baseUrl();
		AlienMafiaMainLandingActivity landing = start();
		waitFor(() -> showing(landing, 3));
		assertEquals("Loading...", balance(landing));
		// With no profile, the leaderboard and game buttons start nothing.
		landing.onShowLeaderBoard(null);
		landing.onRunNGame1(null);
		assertNull(shadowOf(landing).getNextStartedActivity());

		// The base URL points back to the live service before OK, so the retry loads the profile.
		AppConfig.baseUrl = service.baseUrl();
		click(landing, 3, DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> balance(landing).equals("5,000"));
	}

	@Test
	public void theProfileShowsSpinWinsFriendsBonusAndTheFirstLoadHint() throws Exception {
		signedIn(0);
		GameServiceStandIn.Player player = service.player(EMAIL);
		// With two spin wins and notShowed set, dialogs 2, 100 and 101 all show, and child 1 of
		// the wins table holds the second amount.
		player.dsWins = "[100, 250]";
		player.notShowed = 2L;
		AlienMafiaMainLandingActivity landing = start();
		waitFor(() -> balance(landing).equals("5,000"));

		assertTrue(showing(landing, 2) && showing(landing, 100) && showing(landing, 101));
		ViewGroup wins = (ViewGroup) shadowOf(landing).getDialogById(2).findViewById(Ids.tableLayout_ds);
		assertEquals("250 tokens", ((TextView) wins.getChildAt(1)).getText().toString());
		shadowOf(landing).getDialogById(2).findViewById(Ids.button1).performClick();
		assertFalse(showing(landing, 2));

		// With both fields null, none of the three dialogs shows.
		player.dsWins = null;
		player.notShowed = null;
		AlienMafiaMainLandingActivity again = start();
		waitFor(() -> balance(again).equals("5,000"));
		assertFalse(showing(again, 2) || showing(again, 100) || showing(again, 101));

		// An empty list of spin wins lists none.
		player.dsWins = "[]";
		AlienMafiaMainLandingActivity empty = start();
		waitFor(() -> showing(empty, 2));
		assertEquals(0, ((ViewGroup) shadowOf(empty).getDialogById(2).findViewById(Ids.tableLayout_ds)).getChildCount());
	}

	@Test
	public void anOutdatedVersionShowsDialog8() throws Exception {
		signedIn(0);
		// A newer version on the service shows dialog 8 in place of the profile, so the balance
		// keeps its loading text.
		service.setNewestVersion(2);
		AlienMafiaMainLandingActivity landing = start();
		waitFor(() -> showing(landing, 8));
		assertEquals("Loading...", balance(landing));
		shadowOf(app).checkActivities(true); // no store app: OK goes on to the back handling
		click(landing, 8, DialogInterface.BUTTON_POSITIVE);
		assertFalse(showing(landing, 8));
	}

	@Test
	public void theAccountsMenuLogsOutAndThePickerOpensAgain() throws Exception {
		signedIn(0);
		AlienMafiaMainLandingActivity landing = start();
		waitFor(() -> balance(landing).equals("5,000"));

		// The accounts menu starts the picker with reset set to true.
		assertTrue(shadowOf(landing).clickMenuItem(Ids.accounts));
		IntentForResult started = shadowOf(landing).getNextStartedActivityForResult();
		assertTrue(started.intent.getBooleanExtra("reset", false));
		AccountsActivity accounts = openPicker(started);
		// Disconnect finishes the picker with RESULT_FLAG_STOP and removes the cookie, and on that
		// result the landing opens the picker again.
		accounts.findViewById(Ids.disconnect).performClick();

		assertTrue(accounts.isFinishing());
		assertEquals(NumberFormatter.RESULT_FLAG_STOP, shadowOf(accounts).getResultCode());
		assertNull(prefs().getString("authCookie", null));
		shadowOf(landing).receiveResult(started.intent, shadowOf(accounts).getResultCode(), null);
		AccountsActivity picker = openPicker(shadowOf(landing).getNextStartedActivityForResult());
		assertTrue(picker.findViewById(Ids.select_account) != null);
	}

	@Test
	public void withNoAccountThePickerOffersToAddOneOrToLeave() throws Exception {
		// With no account, the picker opens on dialog 1.
		AlienMafiaMainLandingActivity landing = start();
		IntentForResult started = shadowOf(landing).getNextStartedActivityForResult();
		ActivityController<AccountsActivity> controller =
				Robolectric.buildActivity(AccountsActivity.class, started.intent).setup();
		AccountsActivity picker = controller.get();
		assertTrue(showing(picker, 1));

		// The positive button opens the add-account settings, and resuming with still no account
		// shows dialog 1 again.
		click(picker, 1, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_ADD_ACCOUNT, shadowOf(picker).getNextStartedActivity().getAction());
		controller.pause().resume();
		assertTrue(showing(picker, 1));
		// The negative button finishes the picker, and the landing finishes too when it gets that
		// result.
		click(picker, 1, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(picker.isFinishing());

		shadowOf(landing).receiveResult(started.intent, shadowOf(picker).getResultCode(), null);
		assertTrue(landing.isFinishing());

		// "Not now", then Connect with no account listed: the picker returns, its dialog gone.
		AccountsActivity skipped = Robolectric.buildActivity(AccountsActivity.class, started.intent).setup().get();
		click(skipped, 1, DialogInterface.BUTTON_NEUTRAL);
		skipped.findViewById(Ids.connect).performClick();
		assertTrue(skipped.isFinishing());
		assertFalse(showing(skipped, 0));
	}

	@Test
	public void aSiblingGameThatIsNotInstalledShowsDialog9() throws Exception {
		signedIn(0);
		AlienMafiaMainLandingActivity landing = start();
		waitFor(() -> balance(landing).equals("5,000"));

		// A sibling game that is not installed shows dialog 9, and its positive button starts a
		// store view intent.
		landing.onRunCGame3(null);
		assertTrue(showing(landing, 9));
		click(landing, 9, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.dratara.android",
				shadowOf(landing).getNextStartedActivity().getData().toString());
		shadowOf(app).checkActivities(true); // no store app: the dialog just closes
		landing.onRunCGame3(null);
		click(landing, 9, DialogInterface.BUTTON_POSITIVE);
		assertFalse(showing(landing, 9));
	}

	@Test
	public void resultCodesJoinPickerAndLanding() {
		assertEquals(Activity.RESULT_OK, NumberFormatter.RESULT_OK);
		assertEquals(Activity.RESULT_FIRST_USER, NumberFormatter.RESULT_FLAG_STOP);
		assertEquals(Activity.RESULT_CANCELED, NumberFormatter.RESULT_CANCELED);
		assertNotEquals(NumberFormatter.RESULT_OK, NumberFormatter.RESULT_FLAG_STOP);
		// Zero and the three request codes are all distinct, so none of the codes is 0 or equal to
		// another.
		assertEquals(4, List.of(0, NumberFormatter.gameRequestCode, AccountsLauncher.accountsRequestCode,
				SpecialRequestCodes.specialRequestCode).stream().distinct().count());
		// formatNumber groups thousands with commas.
		assertEquals("12,345", NumberFormatter.formatNumber(12345));
	}

	@Test
	public void onlyATokenTheServiceKnowsGetsACookie() {
		service.addGoogleAccount(EMAIL, "known");
		// getAuthCookie gives an ACSID cookie only for a token the service knows, and null
		// otherwise.
		assertTrue(AccountsActivity.getAuthCookie("known", null).matches("ACSID=\\w+"));
		assertNull(AccountsActivity.getAuthCookie("unknown", null));
	}
}
