/*
 * Robolectric tests of the slot game, each run against a signed-in player on GameServiceStandIn.
 * FixedRandom replaces the activity's random field so every spin stops the reels on known targets.
 * spin pauses the game loop while the click sets up the reels, then waits for the spin button to
 * come back and every reel to stop. The private static game loop and each reel's winLines are read
 * by reflection. The tests cover the balance after a win, a loss and a return to the landing,
 * results sent in batches of fifteen, the limits on bet and lines, the buy offer, the pay table,
 * the dialogs' buttons and recreation of the game.
 */
package com.dratara.android.five20slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratara.android.five20slots.game.ReelConfig;
import com.dratara.android.five20slots.game.ReelPosition;
import com.dratara.android.five20slots.slots.ModeThread;
import com.dratara.android.five20slots.slots.MsSlotView;
import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.GameServiceStandIn;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.TestSupport;
import com.pelritec.android.server.common.NumberFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;
import java.util.Random;

/**
 * The slot game (jobs 4, 5 and 14) on the web service stand-in, signed in with a stored cookie.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotGameTest {

	/** Reel targets that win line 5 (50 a bet, four reels) and line 8 (10 a bet, three reels). */
	static final int[] WIN = {6, 31, 5, 2, 3};
	/** Reel targets that win no line. */
	static final int[] LOSS = {20, 20, 20, 20, 20};
	static final String EMAIL = "player@example.com";

	GameServiceStandIn service;
	ActivityController<DrataRaFive20SlotsActivity> game;

	/** The code's own seam: the activity draws each reel's target from its random field. */
	static class FixedRandom extends Random {
		/**
		 * Any bound is ignored, and the targets are returned in a cycle, so each value must be
		 * valid for the reel that draws it. With WIN, the sixth call returns 6 again.
		 */
		final int[] targets;
		int next;

		FixedRandom(int... targets) {
			this.targets = targets;
		}

		@Override
		public int nextInt(int bound) {
			// next counts every call, and the modulo wraps it around to the start of targets.
			return targets[next++ % targets.length];
		}
	}

	@Before
	public void signIn() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		service = new GameServiceStandIn();
		AppConfig.baseUrl = service.baseUrl();
		service.addGoogleAccount(EMAIL, "token");
		// The balance is set before any screen asks the service for it.
		service.player(EMAIL).balance = 1000;
		Activity any = Robolectric.buildActivity(Activity.class).get();
		// A bare Activity is enough to act as the context for the cookie and for the preferences
		// below.
		TestSupport.storeSignIn(EMAIL, AccountsActivity.getAuthCookie("token", any));
		any.getSharedPreferences("FRND", 0).edit().putBoolean("done", true).commit();
	}

	@After
	public void stop() {
		// game is null only if the test never reached openGame.
		if (game != null)
			game.get().onBackPressed(); // ends the game loop's thread
		service.stop();
	}

	DrataRaFive20SlotsActivity openGame(Intent intent) {
		// The controller stops before resume so that the surfaces can be sized first, as the
		// comment below explains.
		game = Robolectric.buildActivity(DrataRaFive20SlotsActivity.class, intent).create().start().postCreate(null).visible();
		// Running the main looper lets the layout give each reel its size.
		shadowOf(Looper.getMainLooper()).idle();
		DrataRaFive20SlotsActivity activity = game.get();
		// As Android does, each reel's surface gets the size that the layout gave the reel; here
		// before onResume starts the loop, which runs unthrottled. The fake holder gives no canvas,
		// so surfaceCreated (which lets drawFrame lock it) is left out.
		for (MsSlotView reel : activity.reels) {
			assertTrue(reel.getHeight() >= 171);
			ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(reel).getFakeSurfaceHolder();
			for (SurfaceHolder.Callback callback : holder.getCallbacks())
				callback.surfaceChanged(holder, 0, reel.getWidth(), reel.getHeight());
		}
		game.resume();
		// The balance comes from the service, so the test waits for it to arrive before checking
		// the first automatic spin.
		assertTrue(TestSupport.waitUntil(() -> activity.balance > 0));
		// The reels turn once on their own and stop on a line that pays nothing.
		assertTrue(TestSupport.waitUntil(() -> text(activity, R.id.pwd_status).equals(activity.getString(R.string.ms_main_next_time_def_header))));
		return activity;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * On a device each frame waits for the screen, so a spin lasts seconds; here the loop has no
	 * canvas to wait for and could finish reel 5 before the click has told its listeners that the
	 * spin started, so the loop is held (ModeThread.pause) while the click sets up the reels.
	 */
	void spin(DrataRaFive20SlotsActivity activity, int... targets) throws Exception {
		ModeThread loop = gameLoop();
		// The random field is replaced before the click, because the click is what draws each
		// reel's target.
		activity.random = new FixedRandom(targets);
		View spin = activity.findViewById(R.id.btn_mix);
		loop.pause();
		spin.performClick();
		loop.setMode(4);
		// The spin button is disabled for the whole spin, and its becoming enabled again marks the
		// end of the spin.
		assertFalse(spin.isEnabled());
		assertTrue(TestSupport.waitUntil(spin::isEnabled));
		for (MsSlotView reel : activity.reels)
			assertTrue(TestSupport.waitUntil(() -> reel.allStopped));
	}

	static ModeThread gameLoop() throws Exception {
		java.lang.reflect.Field field = DrataRaFive20SlotsActivity.class.getDeclaredField("gameLoop");
		field.setAccessible(true);
		// The field is static, so get(null) reads it without an instance, and there is a single
		// current loop for the class.
		return (ModeThread) field.get(null);
	}

	static Object payLine(MsSlotView reel) throws Exception {
		java.lang.reflect.Field field = MsSlotView.class.getDeclaredField("winLines");
		field.setAccessible(true);
		// The reel's winLines value is compared by identity with ReelConfig and ReelPosition
		// entries.
		return field.get(reel);
	}

	@Test
	public void playFromTheLandingAndBringTheBalanceBack() throws Exception {
		ActivityController<AlienMafiaMainLandingActivity> landingController = Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup();
		AlienMafiaMainLandingActivity landing = landingController.get();
		assertTrue(TestSupport.waitUntil(() -> text(landing, R.id.totalBalance).equals("1,000")));

		landing.onRunNGame1(null);
		ShadowActivity.IntentForResult started = shadowOf(landing).getNextStartedActivityForResult();
		// The landing starts the game for a result, using NumberFormatter.gameRequestCode.
		assertEquals(NumberFormatter.gameRequestCode, started.requestCode);
		DrataRaFive20SlotsActivity activity = openGame(started.intent);
		assertEquals("1,000", text(activity, R.id.totalBalance));
		assertEquals("80", text(activity, R.id.totalMultyBet)); // bet 4 on 20 lines

		spin(activity, WIN);
		// Line index 5 (50 x 4) comes first, shown in its group's text with its pay line drawn.
		assertEquals("You won: 240", text(activity, R.id.pwd_status));
		// The win pays 50 × 4 + 10 × 4 = 240, so 1000 − 80 + 240 = 1160.
		assertEquals(1000 - 80 + 240, activity.balance);
		assertEquals("200", text(activity, R.id.wonTextViewLine2));
		assertEquals("", text(activity, R.id.wonTextViewLine1));
		assertSame(ReelConfig.paylinePaths[5][0], payLine(activity.slotView1));
		assertSame(ReelPosition.REEL_2_5_L1, payLine(activity.slotView5));
		// Line index 8 (10 x 4) follows three seconds later, in place of the first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		// After three seconds of looper time, the line-8 win of 40 replaces the line-5 display.
		assertEquals("40", text(activity, R.id.wonTextViewLine1));
		assertEquals("", text(activity, R.id.wonTextViewLine2));
		assertSame(ReelConfig.paylinePaths[8][0], payLine(activity.slotView1));
		// The displayed balance is updated on its own schedule, so the test waits for "1,160".
		assertTrue(TestSupport.waitUntil(() -> text(activity, R.id.totalBalance).equals("1,160")));

		spin(activity, LOSS);
		assertEquals(activity.getString(R.string.ms_main_next_time_def_header), text(activity, R.id.pwd_status));
		// 1160 − 80 = 1080.
		assertEquals(1160 - 80, activity.balance);

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Taking the finished activity through pause, stop and destroy is what sends the unsent
		// results.
		game.pause().stop().destroy();
		// The unsent results reach the web service when the game pauses.
		assertTrue(TestSupport.waitUntil(() -> service.player(EMAIL).balance == 1080));
		ShadowActivity shadow = shadowOf(activity);
		// The finished game's result code and intent are handed back to the landing, which shows
		// 1,080.
		shadowOf(landing).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
		assertEquals("1,080", text(landing, R.id.totalBalance));
		// A game that ends with no result at all leaves the balance as it is.
		shadowOf(landing).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertEquals("1,080", text(landing, R.id.totalBalance));
		// The next game opens with the balance that came back.
		landing.onRunNGame1(null);
		// The next game's intent carries the returned balance as a double extra.
		assertEquals(1080, shadowOf(landing).getNextStartedActivityForResult().intent.getDoubleExtra("balance", 0), 0);
	}

	@Test
	public void resultsGoToTheServiceInBatchesOfFifteen() throws Exception {
		service.player(EMAIL).balance = 5000;
		DrataRaFive20SlotsActivity activity = openGame(new Intent());
		for (int i = 0; i < 14; i++)
			spin(activity, LOSS);
		// Fourteen results are held back, so the service has not yet been asked to update the
		// balance.
		assertFalse(service.calls().contains("updateBalance"));
		spin(activity, LOSS);
		// The fifteenth spin sends the whole batch: 5000 − 15 × 80 = 3800.
		assertTrue(TestSupport.waitUntil(() -> service.player(EMAIL).balance == 5000 - 15 * 80));
	}

	@Test
	public void betAndLinesKeepToTheirRules() {
		DrataRaFive20SlotsActivity activity = openGame(new Intent());
		View more = activity.findViewById(R.id.moreButton);
		View less = activity.findViewById(R.id.lessButton);
		View moreLines = activity.findViewById(R.id.moreButtonLines);
		View lessLines = activity.findViewById(R.id.lessButtonLines);

		more.performClick(); // 8 x 20 = 160
		more.performClick(); // 16 x 20 = 320
		more.performClick(); // 32 x 20 = 640
		assertEquals("32", text(activity, R.id.totalBet));
		assertEquals("640", text(activity, R.id.totalMultyBet));
		assertFalse(buyOfferShown());
		// A bet of 64 on 20 lines is 1,280, more than the balance of 1,000, so the bet stays at 32
		// and the offer opens instead.
		more.performClick(); // 1,280 would pass the balance: the buy-tokens offer opens instead
		assertEquals(32, activity.currentBet);
		assertTrue(buyOfferShown());

		less.performClick();
		less.performClick();
		less.performClick();
		assertEquals("4", text(activity, R.id.totalBet));
		less.performClick();
		less.performClick();
		less.performClick();
		// 4 becomes 2, then 1, and a third press leaves it at 1.
		assertEquals("1", text(activity, R.id.totalBet)); // halves, rounding up, down to 1
		assertEquals("20", text(activity, R.id.totalMultyBet));

		for (int i = 0; i < 25; i++)
			lessLines.performClick();
		// However many presses are made, the line count stops at 1, which makes the stake 1 × 1.
		assertEquals("1", text(activity, R.id.msPlayLines));
		assertEquals("1", text(activity, R.id.totalMultyBet));
		moreLines.performClick();
		assertEquals("2", text(activity, R.id.msPlayLines));

		// A line is refused once the stake would pass the balance; an equal stake is allowed.
		activity.currentBet = 100;
		activity.balance = 1000;
		for (int i = 0; i < 25; i++)
			moreLines.performClick();
		// Ten lines at a bet of 100 is exactly the balance of 1,000, which is allowed; an eleventh
		// line would make 1,100 and is refused.
		assertEquals("10", text(activity, R.id.msPlayLines));
		// A bet of 1,024 is the highest; it does not double again.
		activity.balance = 1000000;
		activity.currentBet = 512;
		activity.playLines = 1;
		assertTrue(activity.doubleBet(more, false));
		// doubleBet reports false once the bet is at 1,024 and leaves it there.
		assertFalse(activity.doubleBet(more, false));
		assertEquals(1024, activity.currentBet);
	}

	@Test
	public void aStakeOverTheBalanceOpensTheBuyOfferInsteadOfSpinning() {
		service.player(EMAIL).balance = 50; // bet 4 on 20 lines is 80
		DrataRaFive20SlotsActivity activity = openGame(new Intent());
		activity.findViewById(R.id.btn_mix).performClick();
		assertTrue(buyOfferShown());
		// The refused spin leaves the button enabled and the balance of 50 untouched.
		assertTrue(activity.findViewById(R.id.btn_mix).isEnabled());
		assertEquals(50, activity.balance);
	}

	/** Whether the buy-tokens offer is showing; it is closed for the next check. */
	static boolean buyOfferShown() {
		Dialog offer = ShadowDialog.getLatestDialog();
		// A showing dialog counts as the offer only if it holds ms_close_buy_more; a dismissed
		// earlier offer gives false.
		boolean shown = offer != null && offer.isShowing() && offer.findViewById(Ids.ms_close_buy_more) != null;
		if (shown)
			offer.dismiss();
		return shown;
	}

	@Test
	public void thePayTableOpensFromTheBarAndCloses() {
		DrataRaFive20SlotsActivity activity = openGame(new Intent());
		// btn_mix serves only as the anchor view for the bar.
		activity.onShowBar(activity.findViewById(R.id.btn_mix));
		View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((ViewGroup) bar.findViewById(Ids.gdi_quick_action_items)).getChildAt(2).performClick();
		Dialog table = ShadowDialog.getLatestDialog();
		assertTrue(table.isShowing());
		assertTrue(table.findViewById(R.id.ms_close) != null);
		table.findViewById(R.id.ms_close).performClick();
		assertFalse(table.isShowing());
	}

	@Test
	public void theGameDialogsButtons() {
		DrataRaFive20SlotsActivity activity = openGame(new Intent());
		activity.showDialog(1);
		// In dialog 1, the negative button opens the buy offer.
		clickLatest(DialogInterface.BUTTON_NEGATIVE); // buy more
		assertTrue(buyOfferShown());
		activity.showDialog(9);
		// In dialog 9, the positive button closes that dialog.
		assertFalse(clickLatest(DialogInterface.BUTTON_POSITIVE).isShowing());
		activity.showDialog(7);
		clickLatest(DialogInterface.BUTTON_NEGATIVE); // return: the buy-tokens offer
		assertTrue(buyOfferShown());
		assertFalse(activity.isFinishing());
		activity.showDialog(7);
		clickLatest(DialogInterface.BUTTON_POSITIVE); // exit, with the balance for the landing
		assertTrue(activity.isFinishing());
		// No spin has been made, so the exit result carries the starting balance, as a long.
		assertEquals(1000, shadowOf(activity).getResultIntent().getLongExtra("balance", 0));
		activity.showDialog(8);
		clickLatest(DialogInterface.BUTTON_POSITIVE); // the store page
		assertEquals(Uri.parse("market://details?id=com.dratara.android.five20slots"), shadowOf(activity).getNextStartedActivity().getData());
		// From here on, the store intent cannot be resolved, so dialog 8 can only close the game.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.showDialog(8);
		clickLatest(DialogInterface.BUTTON_POSITIVE); // no store app: the game only closes
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRecreatedGameStopsTheEarlierLoop() throws Exception {
		openGame(new Intent());
		ModeThread earlier = gameLoop();
		game.recreate();
		// A recreated activity must end the thread of the loop it replaced.
		assertTrue(TestSupport.waitUntil(() -> !earlier.isAlive()));
	}

	static Dialog clickLatest(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		// Running the looper lets work posted by the click, such as the next dialog, happen before
		// the caller checks it.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}
}
