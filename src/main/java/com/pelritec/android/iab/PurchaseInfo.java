/*
 * Holds one purchase from verified signed data. handlePurchaseStateChanged dispatches it and, when
 * notificationId is not null, confirms it. All fields are public and can be changed.
 */
package com.pelritec.android.iab;

public class PurchaseInfo {
    public PurchaseInfo(PurchaseState state, String notificationId, String orderId, String developerPayload, long time, String signature) {
        this.state = state;
        this.notificationId = notificationId;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.time = time;
        this.signature = signature;
    }
    
    public PurchaseState state;
    public String notificationId;
    public String orderId;
    public String developerPayload;
    public long time;
    public String signature;
}
