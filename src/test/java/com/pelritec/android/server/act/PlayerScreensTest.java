/*
 * Drives the leaderboard, account settings and friends screens from the landing against a
 * GameServiceStandIn on a local address. The @Before seeds Me (won 100), Ann (300) and an unnamed
 * bob (200). bob's referrer is Me and he played today. It then starts Me's landing and waits for
 * the profile. Robolectric only records the screens the landing starts, so each test builds the
 * next screen from that recorded intent. It hands the screen's result back with receiveResult,
 * which is how later screens see a changed name or referrer.
 */
package com.pelritec.android.server.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratara.android.five20slots.AlienMafiaMainLandingActivity;
import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.GameServiceStandIn;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.TestSupport;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.NumberFormatter;
import com.pelritec.android.server.common.SpecialRequestCodes;
import com.pelritec.android.server.model.AccountInfo;
import com.pelritec.android.server.model.BalancePair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Jobs 9, 10 and 11: leaderboard, account settings and friends, from the landing. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

	static final String EMAIL = "me@example.com";

	GameServiceStandIn service;
	AlienMafiaMainLandingActivity landing;

	@Before
	public void signedIn() throws Exception {
		service = new GameServiceStandIn();
		// Static, so every client call in the app goes to this service from here on.
		AppConfig.baseUrl = service.baseUrl();
		service.addGoogleAccount(EMAIL, "token-0");
		GameServiceStandIn.Player me = service.player(EMAIL);
		me.name = "Me";
		me.won = 100;
		service.player("ann@example.com").name = "Ann";
		service.player("ann@example.com").won = 300;
		service.player("bob@example.com").won = 200;
		service.player("bob@example.com").referrer = EMAIL;
		service.player("bob@example.com").lastBatch = LocalDate.now();
		// The cookie comes from the token that addGoogleAccount registered for EMAIL just above.
		landing = start(EMAIL, AccountsActivity.getAuthCookie("token-0", null));
	}

	/** The landing of the player whose stored account and cookie these are. */
	AlienMafiaMainLandingActivity start(String email, String authCookie) {
		TestSupport.storeSignIn(email, authCookie);
		AlienMafiaMainLandingActivity started = Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup().get();
		// totalBalance reads Loading... until the profile reply is shown, so a change means the
		// landing has its data.
		assertTrue(TestSupport.waitUntil(() -> !"Loading...".equals(text(started, Ids.totalBalance))));
		return started;
	}

	UserFriendsActivity openFriends(AlienMafiaMainLandingActivity from) {
		assertTrue(shadowOf(from).clickMenuItem(Ids.friends));
		// The friends screen is started for a result; building it from the recorded intent keeps
		// the extras the landing put in.
		return Robolectric.buildActivity(UserFriendsActivity.class, shadowOf(from).getNextStartedActivityForResult().intent)
				.setup().get();
	}

	@After
	public void tearDown() {
		service.stop();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Exit with the entry as the screen showed it: the screen closes at once, sending nothing. */
	static void exitUnchanged(Activity screen) {
		screen.findViewById(Ids.exit).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(NumberFormatter.RESULT_CANCELED, shadowOf(screen).getResultCode());
	}

	static boolean showing(Activity activity, int id) {
		Dialog dialog = shadowOf(activity).getDialogById(id);
		return dialog != null && dialog.isShowing();
	}

	static List<String> row(ListAdapter adapter, int position) {
		// Each table row is a map keyed Pos, Player and Wealth.
		Map<?, ?> item = (Map<?, ?>) adapter.getItem(position);
		return Arrays.asList((String) item.get("Pos"), (String) item.get("Player"), (String) item.get("Wealth"));
	}

	LeaderBoardActivity openLeaderboard(Intent intent) {
		LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, intent).setup().get();
		ListView list = (ListView) board.findViewById(Ids.listView1);
		// Waits for either the filled adapter or dialog 3, which a failed fetch shows. The wait's
		// result is ignored, so the caller's asserts report a timeout.
		TestSupport.waitUntil(() -> list.getAdapter() != null || showing(board, 3));
		return board;
	}

	@Test
	public void leaderboardFromMenuAndButtonShowsOwnRowAndTable() {
		assertTrue(shadowOf(landing).clickMenuItem(Ids.leaderboard_header));
		LeaderBoardActivity board = openLeaderboard(shadowOf(landing).getNextStartedActivity());

		assertEquals("Me", text(board, Ids.leaderboardUserName));
		assertEquals("100", text(board, Ids.balance));
		// Position 3 because Me's 100 is below Ann's 300 and bob's 200.
		assertEquals("3", text(board, Ids.pos_ball));
		ListAdapter table = ((ListView) board.findViewById(Ids.listView1)).getAdapter();
		assertEquals(3, table.getCount());
		assertEquals(Arrays.asList("1", "Ann", "300"), row(table, 0));
		// bob has no name, so the table shows his email.
		assertEquals(Arrays.asList("2", "bob@example.com", "200"), row(table, 1));
		assertEquals(Arrays.asList("3", "Me", "100"), row(table, 2));

		TestSupport.tap(landing, "Leaderboard");
		board = openLeaderboard(shadowOf(landing).getNextStartedActivity());
		// Opened from the button instead of the menu, the own row shows the email rather than the
		// name.
		assertEquals(EMAIL, text(board, Ids.leaderboardUserName));
		assertEquals(3, ((ListView) board.findViewById(Ids.listView1)).getAdapter().getCount());

		// Nothing listens at this address, so the board's fetch fails and dialog 3 must show.
		AppConfig.baseUrl = "http://127.0.0.1:1";
		landing.onShowLeaderBoard(null);
		board = openLeaderboard(shadowOf(landing).getNextStartedActivity());
		assertTrue(showing(board, 3));
	}

	@Test
	public void buildRowsTakesFirstPositionedEntryAsOwnRowAndNumbersTheRest() {
		// Nothing listens here, so the board's own fetch fails and cannot replace the rows given
		// by hand below.
		AppConfig.baseUrl = "http://127.0.0.1:1";
		LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, new Intent()).setup().get();
		List<AccountInfo> rows = new ArrayList<AccountInfo>();
		// Traced: the header and skipped rows come before the first entry with a list position, so
		// both are dropped. own@x (position 7, 50 won) fills the own row. first@x has no name, so
		// its email shows. Second's position 1 is ignored: it is numbered 2, and its 1234 is shown
		// as 1,234.
		for (Object[] r : new Object[][] { { "header@x", null, null, 0L }, { "skipped@x", "Skip", null, 5L },
				{ "own@x", "Own", 7L, 50L }, { "first@x", null, null, 20L }, { "second@x", "Second", 1L, 1234L } }) {
			AccountInfo account = new AccountInfo();
			account.setEmail((String) r[0]);
			account.setName((String) r[1]);
			account.setList((Long) r[2]);
			account.setWonBalance(((Long) r[3]).doubleValue());
			rows.add(account);
		}
		board.showLeaderboard(rows);

		assertEquals("50", text(board, Ids.balance));
		assertEquals("7", text(board, Ids.pos_ball));
		ListAdapter table = ((ListView) board.findViewById(Ids.listView1)).getAdapter();
		assertEquals(2, table.getCount());
		assertEquals(Arrays.asList("1", "first@x", "20"), row(table, 0));
		assertEquals(Arrays.asList("2", "Second", "1,234"), row(table, 1));
	}

	@Test
	public void settingsRenamesThePlayer() {
		assertTrue(shadowOf(landing).clickMenuItem(Ids.account_settings));
		IntentForResult started = shadowOf(landing).getNextStartedActivityForResult();
		assertEquals(SpecialRequestCodes.specialRequestCode, started.requestCode);

		UserSettingsActivity same = Robolectric.buildActivity(UserSettingsActivity.class, started.intent).setup().get();
		assertEquals("Me", text(same, Ids.user_username_text));
		exitUnchanged(same);

		// A fresh screen from the same intent, since the first one has finished.
		UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class, started.intent).setup().get();
		TextView name = (TextView) settings.findViewById(Ids.user_username_text);
		// Ann's name differs only in case, yet the service refuses it, so dialog 1 shows and the
		// screen stays open.
		name.setText("ann");
		settings.findViewById(Ids.exit).performClick();
		assertTrue(TestSupport.waitUntil(() -> showing(settings, 1)));
		assertFalse(settings.isFinishing());

		name.setText("Neo");
		settings.findViewById(Ids.exit).performClick();
		// Neo is free, so the rename goes through and the screen finishes.
		assertTrue(TestSupport.waitUntil(settings::isFinishing));
		assertEquals("Neo", service.player(EMAIL).name);
		// Once the result is back at the landing, the friends intent and the leaderboard carry
		// Neo.
		shadowOf(landing).receiveResult(started.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

		shadowOf(landing).clickMenuItem(Ids.friends);
		assertEquals("Neo", shadowOf(landing).getNextStartedActivityForResult().intent.getStringExtra("name"));
		shadowOf(landing).clickMenuItem(Ids.leaderboard_header);
		LeaderBoardActivity board = openLeaderboard(shadowOf(landing).getNextStartedActivity());
		assertEquals("Neo", text(board, Ids.leaderboardUserName));
		// Row 2 is Me's, the lowest of the three.
		assertEquals("Neo", row(((ListView) board.findViewById(Ids.listView1)).getAdapter(), 2).get(1));
	}

	@Test
	public void friendsShowsCountsAndSetsAKnownReferrer() {
		exitUnchanged(openFriends(landing)); // no referrer, none entered

		UserFriendsActivity friends = openFriends(landing);
		// bob counts as playing today since his lastBatch is today. The text goes on past the
		// count, hence startsWith.
		assertTrue(text(friends, Ids.textView4).startsWith("Number of friends who played today: 1 "));
		assertEquals("You have 1 friends", text(friends, Ids.textViewRefereesLabel));

		TextView referrer = (TextView) friends.findViewById(Ids.textViewReferrer);
		// No player is named Nobody, so the referrer is refused and dialog 1 shows.
		referrer.setText("Nobody");
		friends.findViewById(Ids.exit).performClick();
		assertTrue(TestSupport.waitUntil(() -> showing(friends, 1)));
		assertFalse(friends.isFinishing());

		referrer.setText("Ann");
		friends.findViewById(Ids.exit).performClick();
		assertTrue(TestSupport.waitUntil(friends::isFinishing));
		assertEquals(NumberFormatter.RESULT_OK, shadowOf(friends).getResultCode());
		// The referrer is entered by name and stored as that player's email.
		assertEquals("ann@example.com", service.player(EMAIL).referrer);
		shadowOf(landing).receiveResult(new Intent(landing, UserFriendsActivity.class), shadowOf(friends).getResultCode(),
				shadowOf(friends).getResultIntent());

		UserFriendsActivity unchanged = openFriends(landing);
		// The landing now shows Ann as referrer, and exiting with it unchanged sends nothing
		// again.
		assertEquals("Ann", text(unchanged, Ids.textViewReferrer));
		exitUnchanged(unchanged);
		shadowOf(landing).clickMenuItem(Ids.account_settings);
		// Setting the referrer leaves the name that the landing hands to settings as Me.
		assertEquals("Me", shadowOf(landing).getNextStartedActivityForResult().intent.getStringExtra("name"));

		// Ann's counts: one friend, who played today once this player's balance batch is in.
		((RussianRoulettApp) landing.getApplication()).queueBalanceUpdate(new BalancePair(10, 0));
		// Me counts as Ann's friend who played today only once this update reaches the service, so
		// the test waits for that call.
		assertTrue(TestSupport.waitUntil(() -> service.calls().contains("updateBalance")));
		// A second landing, signed in as Ann; storeSignIn overwrites Me's account and cookie in
		// the preferences.
		UserFriendsActivity annsFriends = openFriends(start("ann@example.com", service.signIn("ann@example.com")));
		assertTrue(text(annsFriends, Ids.textView4).startsWith("Number of friends who played today: 1 "));
		assertEquals("You have 1 friends", text(annsFriends, Ids.textViewRefereesLabel));
	}
}
