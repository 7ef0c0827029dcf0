/*
 * Checks that two results recorded on the landing go to the service as a single updateBalance call
 * when the landing pauses. It also checks that a new landing then shows the sum.
 * GameServiceStandIn runs on a local address set into AppConfig.baseUrl, which the @After
 * restores.
 */
package com.pelritec.android.server.app;

import static com.pelritec.android.server.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dratara.android.five20slots.AlienMafiaMainLandingActivity;
import com.pelritec.android.server.AppConfig;
import com.pelritec.android.server.GameServiceStandIn;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

/** Job 4's results: wins and losses go to the game service in one batch, and the next profile carries them. */
@RunWith(RobolectricTestRunner.class)
public class BalanceBatchTest {

	private static final String EMAIL = "player@example.com";

	private final String savedBaseUrl = AppConfig.baseUrl;
	private GameServiceStandIn service;

	@Before
	public void signedIn() throws Exception {
		// Robolectric's MediaPlayer shadow rejects data sources it has no info for. Every source
		// is given 1000 ms with no prepare delay, so the landing's sounds load.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		service = new GameServiceStandIn();
		AppConfig.baseUrl = service.baseUrl();
		TestSupport.storeSignIn(EMAIL, service.signIn(EMAIL));
	}

	@After
	public void stopService() {
		service.stop();
		AppConfig.baseUrl = savedBaseUrl;
	}

	private static String balance(AlienMafiaMainLandingActivity landing) {
		return ((TextView) landing.findViewById(Ids.totalBalance)).getText().toString();
	}

	@Test
	public void resultsGoOutInOneBatchAndTheNextProfileCarriesThem() {
		ActivityController<AlienMafiaMainLandingActivity> controller =
				Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup();
		AlienMafiaMainLandingActivity landing = controller.get();
		assertTrue(waitUntil(() -> balance(landing).equals("5,000")));

		landing.recordWinLoss(landing.balance, 40);
		landing.recordWinLoss(landing.balance, -15);
		// The two results net +25. Pausing is what sends them, so one call carries both and 5000
		// becomes 5025.
		controller.pause();

		assertTrue(waitUntil(() -> service.calls().contains("updateBalance")));
		assertEquals(1, Collections.frequency(service.calls(), "updateBalance"));
		assertEquals(5025, service.player(EMAIL).balance);

		// A new landing fetches its profile afresh and must show the batched total.
		AlienMafiaMainLandingActivity next = Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup().get();
		assertTrue(waitUntil(() -> balance(next).equals("5,025")));
	}
}
