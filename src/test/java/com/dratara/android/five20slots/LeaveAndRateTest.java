/*
 * Robolectric tests of the landing's rate-us prompt over repeated starts, of the leave dialog on
 * back, and of the server screen's layout. Each start() builds a fresh landing through setup.
 * rateUs compares the number of dialogs shown so far with the number it saw on its previous call,
 * so the count carries across all the starts within one test.
 */
package com.dratara.android.five20slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.DrataRaServerActivity;
import com.pelritec.android.server.Ids;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14, 15 and 17: leaving the landing, the rate-us prompt, the server screen. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAndRateTest {

	Application app;

	/**
	 * Not being signed in keeps the landing from calling any service, and the loopback base URL
	 * means any call that did slip through would not reach another host.
	 */
	@Before
	public void setUp() {
		// Not signed in: the landing opens the account picker and calls no service.
		AppConfig.baseUrl = "http://127.0.0.1:1";
		app = RuntimeEnvironment.getApplication();
	}

	AlienMafiaMainLandingActivity start() {
		return Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup().get();
	}

	int dialogsShown;

	/** The rate-us prompt the landing's start showed, or null. */
	Dialog rateUs(AlienMafiaMainLandingActivity landing) {
		int before = dialogsShown;
		dialogsShown = ShadowDialog.getShownDialogs().size();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// This gives null unless exactly one new dialog has appeared since the last check, it is
		// still showing, and it holds the rate-it-now button.
		return dialogsShown == before + 1 && dialog.isShowing()
				&& dialog.findViewById(Ids.ms_rate_it_now) != null ? dialog : null;
	}

	@Test
	public void rateUsShowsOnTheFifthStartAndEachButtonDoesWhatItSays() {
		// Starts one to four show no prompt; the fifth shows it.
		for (int i = 1; i < 5; i++)
			assertNull(rateUs(start()));
		Dialog dialog = rateUs(start());
		assertNotNull(dialog);

		dialog.findViewById(Ids.ms_close_tt).performClick();
		assertFalse(dialog.isShowing());
		// Closing does not reset the count, so the very next start shows the prompt again.
		dialog = rateUs(start());
		dialog.findViewById(Ids.ms_remind_me).performClick();
		assertFalse(dialog.isShowing());
		// "Remind me" restarts the count, so four quiet starts follow and the fifth, below, shows
		// the prompt.
		for (int i = 1; i < 5; i++)
			assertNull(rateUs(start()));

		AlienMafiaMainLandingActivity landing = start();
		rateUs(landing).findViewById(Ids.ms_rate_it_now).performClick();
		Intent store = shadowOf(landing).getNextStartedActivity();
		// Intents without data, such as other screens the landing starts, are skipped until the
		// store intent turns up.
		while (store != null && store.getData() == null)
			store = shadowOf(landing).getNextStartedActivity();
		assertEquals("market://details?id=" + app.getPackageName(), store.getData().toString());
		// Once the player has rated, the prompt stops appearing.
		assertNull(rateUs(start()));

		// Asked again after the counts are gone, with no store app: rate now only closes.
		app.getSharedPreferences("apprater", 0).edit().clear().commit();
		for (int i = 1; i < 5; i++)
			start();
		// From here on, startActivity fails for any intent that no installed activity resolves, as
		// happens when there is no store app.
		shadowOf(app).checkActivities(true);
		dialog = rateUs(start());
		dialog.findViewById(Ids.ms_rate_it_now).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noThanksNeverAsksAgain() {
		for (int i = 1; i < 5; i++)
			start();
		rateUs(start()).findViewById(Ids.ms_no_thanks).performClick();
		for (int i = 0; i < 6; i++)
			assertNull(rateUs(start()));
	}

	@Test
	public void backOnLandingAsksToExitOrReturn() {
		AlienMafiaMainLandingActivity landing = start();
		landing.onBackPressed();
		// Dialog id 7 is the landing's leave dialog, with "Exit" as its positive button.
		AlertDialog leave = (AlertDialog) shadowOf(landing).getDialogById(7);
		assertTrue(leave.isShowing());
		assertEquals("Exit", leave.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button keeps the landing open and, once the looper has run, shows a second,
		// different dialog.
		assertFalse(landing.isFinishing());
		Dialog offer = ShadowDialog.getLatestDialog();
		assertNotSame(leave, offer);
		assertTrue(offer.isShowing());

		landing.onBackPressed();
		// Activity.showDialog reuses the dialog it created for id 7, so the same leave instance is
		// clicked again.
		leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(landing.isFinishing());
	}

	@Test
	public void serverScreenShowsItsLayout() {
		DrataRaServerActivity server = Robolectric.buildActivity(DrataRaServerActivity.class).setup().get();
		ViewGroup content = (ViewGroup) server.findViewById(android.R.id.content);
		// The server screen's content view has the TextView with this text as its first child.
		assertEquals("DrataRa server", ((TextView) content.getChildAt(0)).getText().toString());
	}
}
