package com.pelritec.android.iab;

/**
 * Hands a purchase change to the listener on its own thread.
 */
class PurchaseNotifier implements Runnable {

    private final PurchaseState callback;
    private final String productId;
    private final long timestamp;
    private final String payload;

    PurchaseNotifier(PurchaseState callback, String productId, long timestamp, String payload) {
        this.callback = callback;
        this.productId = productId;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Holds the same lock as setListener, so the listener cannot be swapped during the call.
        synchronized (IabDispatcher.class) {
            if (IabDispatcher.listener != null)
                IabDispatcher.listener.postPurchaseStateChanged(callback, productId, 1, timestamp, payload);
        }
    }
}
