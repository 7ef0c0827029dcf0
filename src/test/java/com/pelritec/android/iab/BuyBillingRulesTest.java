/*
 * Drives BillingService directly with intents and purchase calls. MarketBillingStandIn is what the
 * shadow application binds for the billing BIND intent, and every callback of the registered
 * BillingCallback is recorded in heard. Each test first clears BillingService's static connection
 * and pending maps, which would otherwise carry over between tests. lastRequest drains the main
 * looper before reading the newest bundle the market received, because requests reach it only once
 * queued work runs. The tests cover how each command becomes a request, that the purchase check
 * refuses the market's signed data, and which keys each request bundle carries.
 */
package com.pelritec.android.iab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 16: BillingService's commands, the purchase check and the request bundles. */
@RunWith(RobolectricTestRunner.class)
public class BuyBillingRulesTest {
    /**
     * The base action for purchase notifications, which is also suffixed with _CHECK below to
     * build a second notification.
     */
    static final String CHANGED = "com.android.vending.billing.PURCHASE_STATE_CHANGED";

    MarketBillingStandIn market;
    BillingService billing;
    final List<String> heard = new ArrayList<String>();

    @Before
    public void boundBillingService() {
        // These are static and shared by every BillingService instance, so they are reset here.
        BillingService.service = null;
        BillingService.pendingRequests.clear();
        BillingService.pendingByRequestId.clear();
        Application app = RuntimeEnvironment.getApplication();
        market = new MarketBillingStandIn(app);
        // An intent with this action and package now resolves in process to market.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.MarketBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "MarketBillingService"), market);
        billing = Robolectric.buildService(BillingService.class).create().get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each override appends one line, so heard keeps the order in which callbacks arrived.
        IabDispatcher.setListener(new BillingCallback(activity, new Handler()) {
            public void onRequestResult(PurchaseRequest request, ResponseCode code) {
                heard.add("result " + request.itemId + " " + code);
            }

            public void onPurchaseStateChanged(PurchaseState state, String itemId, int quantity, long time, String payload) {
                heard.add("state " + state);
            }

            public synchronized void onNotification(String signedData, String signature) {
                heard.add("notification " + signature);
            }
        });
    }

    /**
     * At least one request must have been sent, or get(-1) throws.
     */
    Bundle lastRequest() {
        BuyTokensTest.idle();
        return market.requests.get(market.requests.size() - 1);
    }

    @Test
    public void eachCommandReachesItsRequestOrDispatch() throws Exception {
        // A String[] of notification ids is sent as it is, while the single String at the next
        // command arrives as a one-element array.
        billing.handleCommand(new Intent("com.pelritec.android.CONFIRM_NOTIFICATION")
                .putExtra("notification_id", new String[] { "n1", "n2" }), 1);
        assertEquals("CONFIRM_NOTIFICATIONS", lastRequest().getString("BILLING_REQUEST"));
        assertArrayEquals(new String[] { "n1", "n2" }, lastRequest().getStringArray("NOTIFY_IDS"));

        billing.handleCommand(new Intent("com.pelritec.android.GET_PURCHASE_INFORMATION").putExtra("notification_id", "n3"), 2);
        assertEquals("GET_PURCHASE_INFORMATION", lastRequest().getString("BILLING_REQUEST"));
        assertArrayEquals(new String[] { "n3" }, lastRequest().getStringArray("NOTIFY_IDS"));

        market.setPaid(true);
        billing.requestPurchase("ms_test_get", null);
        // Takes the largest pending id as the purchase just requested.
        long requestId = Collections.max(BillingService.pendingByRequestId.keySet());
        // A response code for that id goes to onRequestResult with the item id, and the pending
        // entry is removed.
        billing.handleCommand(new Intent("com.android.vending.billing.RESPONSE_CODE")
                .putExtra("request_id", requestId).putExtra("response_code", ResponseCode.RESULT_USER_CANCELED.ordinal()), 3);
        assertEquals("[result ms_test_get RESULT_USER_CANCELED]", heard.toString());
        assertFalse(BillingService.pendingByRequestId.containsKey(requestId));

        // The verified path: the purchase check refuses, so nothing is dispatched or confirmed.
        int sent = market.requests.size();
        // Only the _CHECK notification reaches the listener, as onNotification with its signature,
        // after the earlier cancel result.
        billing.handleCommand(market.purchaseNotification(CHANGED), 4);
        Intent check = market.purchaseNotification(CHANGED + "_CHECK");
        billing.handleCommand(check, 5);
        BuyTokensTest.waitUntil(() -> heard.size() == 2);
        // The pause gives any late dispatch or confirmation time to appear before the counts are
        // checked.
        Thread.sleep(200);
        assertEquals("notification " + check.getStringExtra("inapp_signature"), heard.get(1));
        assertEquals(2, heard.size());
        assertEquals(sent, market.requests.size());
    }

    @Test
    public void purchaseCheckRefusesWithoutTheLicenceKey() throws Exception {
        market.setPaid(true);
        billing.requestPurchase("ms_test_get", null);
        BuyTokensTest.idle();
        Intent signed = market.purchaseNotification(CHANGED);
        String data = signed.getStringExtra("inapp_signed_data");
        // verifyPurchase returns null for the market's own signed data, for null data or a null
        // signature, and for data that is neither JSON nor base64.
        assertNull(PurchaseVerifier.verifyPurchase(data, signed.getStringExtra("inapp_signature")));
        assertNull(PurchaseVerifier.verifyPurchase(data, null));
        assertNull(PurchaseVerifier.verifyPurchase(null, "c2lnbmF0dXJl"));
        assertNull(PurchaseVerifier.verifyPurchase("not json", "not base64!"));
    }

    @Test
    public void requestBundlesCarryKindVersionPackageAndArguments() throws Exception {
        billing.requestPurchase("ms_test_get", "pack 2");
        Bundle purchase = lastRequest();
        assertEquals("REQUEST_PURCHASE", purchase.getString("BILLING_REQUEST"));
        // The API version and the package name are set on every request.
        assertEquals(1, purchase.getInt("API_VERSION"));
        assertEquals(billing.getPackageName(), purchase.getString("PACKAGE_NAME"));
        assertEquals("pack 2", purchase.getString("DEVELOPER_PAYLOAD"));

        billing.requestPurchase("ms_test_get", null);
        // A null payload leaves the key out instead of storing a null value.
        assertFalse(lastRequest().containsKey("DEVELOPER_PAYLOAD"));

        GetPurchaseInformationRequest first = new GetPurchaseInformationRequest(billing, 1, new String[] { "n1" });
        first.sendRequest();
        // The bundle carries the nonce held by the request object, and a second request gets a
        // different nonce.
        long nonce = lastRequest().getLong("NONCE");
        assertEquals(first.nonce, nonce);
        new GetPurchaseInformationRequest(billing, 2, new String[] { "n1" }).sendRequest();
        assertNotEquals(nonce, lastRequest().getLong("NONCE"));
    }
}
