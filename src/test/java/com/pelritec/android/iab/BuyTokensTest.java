/*
 * Exercises the buy-tokens offer from the landing activity. GameServiceStandIn answers at
 * AppConfig.baseUrl, and MarketBillingStandIn answers billing binds. Set-up stores a signed-in
 * player's cookie, clears the static billing state and waits for the landing to show 5,000, so
 * each test starts from a loaded profile. openOffer reaches the offer through back and the exit
 * dialog's negative button. The tests cover the offer's texts, an unpaid purchase, a paid purchase
 * the purchase check refuses, and the share bonuses. idle, waitUntil and lastBroadcast are static
 * so BuyBillingRulesTest reuses them.
 */
package com.pelritec.android.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dratara.android.five20slots.AlienMafiaMainLandingActivity;
import com.pelritec.android.server.AccountsActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 7 and 8: the buy-tokens offer, reached from the landing's dialog 7, and its share bonus. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceStartStandIn.class)
public class BuyTokensTest {
    static final String EMAIL = "buyer@example.com";

    GameServiceStandIn service;
    MarketBillingStandIn market;
    AlienMafiaMainLandingActivity landing;

    @Before
    public void signedInLanding() throws Exception {
        BillingService.service = null;
        BillingService.pendingRequests.clear();
        BillingService.pendingByRequestId.clear();
        // Clearing the listener keeps one left by an earlier test from receiving this test's
        // callbacks.
        IabDispatcher.setListener(null);
        // Every media source reports a 1000 ms length and no preparation delay, so sounds the
        // landing plays can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        service = new GameServiceStandIn();
        AppConfig.baseUrl = service.baseUrl();
        service.addGoogleAccount(EMAIL, "buy-token");
        service.player(EMAIL);
        // The cookie is derived from the token registered just above, so the landing loads the
        // profile without opening the picker.
        TestSupport.storeSignIn(EMAIL, AccountsActivity.getAuthCookie("buy-token", null));
        Application app = RuntimeEnvironment.getApplication();
        market = new MarketBillingStandIn(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.MarketBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "MarketBillingService"), market);

        landing = Robolectric.buildActivity(AlienMafiaMainLandingActivity.class).setup().get();
        // The formatted default balance shows only once the profile load has finished.
        waitUntil(() -> "5,000".contentEquals(balanceText()));
    }

    @After
    public void stop() {
        service.stop();
    }

    /** Back opens dialog 7, whose return button opens the offer. */
    Dialog openOffer() {
        landing.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Draining the looper runs the click's posted work, so the offer is the latest dialog.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offerShowsPacksAndMoreOptions() {
        Dialog offer = openOffer();
        assertTrue(offer.isShowing());
        assertEquals("$0.99", text(offer, Ids.ms_buy_0));
        assertEquals("150,000 tokens", text(offer, Ids.ms_buy_5_tokens));
        offer.findViewById(Ids.ms_buy_more_tokens_more_options).performClick();
        assertEquals("Share on Facebook: 100 free tokens", text(offer, Ids.ms_buy_more_button_fb));
        assertEquals("Tweet: 100 free tokens", text(offer, Ids.ms_buy_more_button_t));
        offer.findViewById(Ids.ms_close_buy_more).performClick();
        assertFalse(offer.isShowing());
    }

    @Test
    public void chosenPackIsAnsweredUnpaidAndNoTokensCome() {
        Dialog offer = openOffer();
        // Button 2 requests ms_test_get, and since setPaid was not called the market answers it
        // with an error.
        offer.findViewById(Ids.ms_buy_more_button_2).performClick();
        idle();
        assertFalse(offer.isShowing());
        assertEquals(1, market.requests.size());
        assertEquals("REQUEST_PURCHASE", market.requests.get(0).getString("BILLING_REQUEST"));
        assertEquals("ms_test_get", market.requests.get(0).getString("ITEM_ID"));
        // The market's response code, an error, reaches BillingService and ends the purchase.
        assertEquals(ResponseCode.RESULT_ERROR.ordinal(), lastBroadcast("RESPONSE_CODE").getIntExtra("response_code", -1));
        // The error clears the pending request, buyMore is never called and the balance stays at
        // 5000.
        assertTrue(BillingService.pendingByRequestId.isEmpty());
        assertFalse(service.calls().contains("buyMore"));
        assertEquals(5000L, landing.balance);
    }

    @Test
    public void paidPurchaseIsRefusedByTheCheckAndBehindItReachesBuyMore() throws Exception {
        market.setPaid(true);
        // The server balance is raised to 5200, so only a reload after buyMore could change the
        // displayed 5,000.
        service.player(EMAIL).balance = 5200;
        openOffer().findViewById(Ids.ms_buy_more_button_0).performClick();
        idle();
        // The market's notification brings the request for the purchase's information, whose
        // signed data the purchase check refuses: nothing is confirmed and no tokens come.
        List<String> kinds = new ArrayList<String>();
        for (Bundle request : market.requests)
            kinds.add(request.getString("BILLING_REQUEST"));
        // Exactly these two requests and no CONFIRM_NOTIFICATIONS, because the check refused the
        // data.
        assertEquals(List.of("REQUEST_PURCHASE", "GET_PURCHASE_INFORMATION"), kinds);
        assertTrue(BillingService.pendingByRequestId.isEmpty());
        // The pause and second drain let background work finish before asserting that nothing
        // happened.
        Thread.sleep(300);
        idle();
        assertFalse(service.calls().contains("buyMore"));
        assertEquals("5,000", balanceText());

        // Behind the check, the signed data goes on to BuyMoreTask and its profile is shown.
        Intent signed = lastBroadcast("PURCHASE_STATE_CHANGED");
        // Dispatching the signed result directly bypasses the check and shows that the rest of the
        // path reaches buyMore and reloads the profile.
        IabDispatcher.dispatchSignedResult(signed.getStringExtra("inapp_signed_data"), signed.getStringExtra("inapp_signature"));
        waitUntil(() -> "5,200".contentEquals(balanceText()));
        assertTrue(service.calls().contains("buyMore"));
    }

    @Test
    public void facebookShareAndTweetEachGrantTheBonusOnce() {
        Dialog offer = openOffer();
        offer.findViewById(Ids.ms_buy_more_tokens_more_options).performClick();
        offer.findViewById(Ids.ms_buy_more_button_fb).performClick();
        idle();
        // Each share adds 100 to the starting 5000, and the tweet dialog closes itself.
        assertEquals(5100L, landing.balance);

        offer.findViewById(Ids.ms_buy_more_button_t).performClick();
        Dialog twitter = ShadowDialog.getLatestDialog();
        idle();
        assertFalse(twitter.isShowing());
        assertEquals(5200L, landing.balance);
    }

    String balanceText() {
        return ((TextView) landing.findViewById(Ids.totalBalance)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The last broadcast that the market sent with that billing action. */
    static Intent lastBroadcast(String action) {
        // Searches from the newest broadcast back, so the latest match wins, and fails when none
        // matches.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int n = sent.size() - 1; n >= 0; n--) {
            if (("com.android.vending.billing." + action).equals(sent.get(n).getAction()))
                return sent.get(n);
        }
        throw new AssertionError("no " + action);
    }

    static void idle() {
        // Runs only tasks already queued on the main looper and does not wait for background
        // threads, which is why waitUntil also exists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier condition) {
        assertTrue("timed out", TestSupport.waitUntil(condition));
    }
}
