/*
 * Runnable that reports one purchase state change to IabDispatcher's listener on its own thread.
 * It holds the class lock so setListener cannot replace the listener between the null check and
 * the call.
 */
package com.pelritec.android.iab;

class PurchaseNotifier implements Runnable {

    private final PurchaseState state;
    private final String productId;
    private final long timestamp;
    private final String payload;

    PurchaseNotifier(PurchaseState state, String productId, long timestamp, String payload) {
        this.state = state;
        this.productId = productId;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public void run() {
        synchronized (IabDispatcher.class) {
            if (IabDispatcher.listener != null)
                IabDispatcher.listener.postPurchaseStateChanged(state, productId, 1, timestamp, payload);
        }
    }
}
