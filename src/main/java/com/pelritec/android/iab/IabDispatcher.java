/*
 * Static hub that passes billing events to the single BillingCallback in listener. Pending intents
 * and request results reach it on the caller's thread, while purchase changes and signed results
 * each start a new thread running PurchaseNotifier or ResultNotifier. With no listener set, every
 * event is dropped.
 */
package com.pelritec.android.iab;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class IabDispatcher {

    static BillingCallback listener;

    public static void dispatchPendingIntent(PendingIntent pendingIntent, Intent extras) {
        if (listener != null)
            listener.startPendingIntent(pendingIntent, extras);
    }

    public static void dispatchResponse(Context context, PurchaseRequest purchaseRequest, ResponseCode responseCode) {
        if (listener != null)
            listener.onRequestResult(purchaseRequest, responseCode);
    }

    public static void dispatchPurchase(Context context, PurchaseState purchaseState, String productId, String orderId, long purchaseTime, String developerPayload) {
        new Thread(new PurchaseNotifier(purchaseState, productId, purchaseTime, developerPayload)).start();
    }

    /**
     * Synchronized on the class, which is the lock both notifier threads hold while calling the
     * listener, so a swap waits for any notification already in progress.
     */
    public synchronized static void setListener(BillingCallback callback) {
        listener = callback;
    }

    public static void dispatchSignedResult(String signedData, String signature) {
        new Thread(new ResultNotifier(signedData, signature)).start();
    }
}
