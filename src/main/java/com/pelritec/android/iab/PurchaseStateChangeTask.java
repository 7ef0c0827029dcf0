/*
 * Carries one purchase state change as a Runnable with final fields, so that
 * BillingCallback.postPurchaseStateChanged can queue it on a Handler. When run, it calls the
 * owner's onPurchaseStateChanged with the stored values on the handler's thread.
 */
package com.pelritec.android.iab;

class PurchaseStateChangeTask implements Runnable {
    private final PurchaseState state;
    private final String itemId;
    private final int quantity;
    private final long purchaseTime;
    private final String developerPayload;
    final BillingCallback owner;
    
    PurchaseStateChangeTask(BillingCallback owner,
            PurchaseState state, String itemId, int quantity, long purchaseTime,
            String developerPayload) {
        this.owner = owner;
        this.state = state;
        this.itemId = itemId;
        this.quantity = quantity;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
    }
    
    @Override
    public void run() {
        owner.onPurchaseStateChanged(state, itemId, quantity,
                purchaseTime, developerPayload);        
    }
}
