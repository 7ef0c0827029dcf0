/*
 * Connects the billing callbacks to a PurchaseHelper. Of the three callbacks only onNotification
 * acts: it passes the signed purchase data and the activity to helper.onPurchaseFinished.
 */
package com.pelritec.android.iab;

import android.app.Activity;
import android.os.Handler;

class PurchaseCallback extends BillingCallback {

	final PurchaseHelper helper;
	
	public PurchaseCallback(PurchaseHelper helper, Handler handler, Activity activity) {
		super(activity, handler);
		this.helper = helper;
	}

	@Override
	public void onRequestResult(PurchaseRequest request, ResponseCode responseCode) {
		if (responseCode == ResponseCode.RESULT_OK) {
		} else if (responseCode != ResponseCode.RESULT_USER_CANCELED) {
		}
		
	}

	@Override
	public void onPurchaseStateChanged(PurchaseState purchaseState, String itemId, int quantity, long purchaseTime, String developerPayload) {
		if (purchaseState == PurchaseState.PURCHASED) {
		}
	}

	@Override
	public void onNotification(String signedData, String signature) {
		// activity is the one given to the constructor and kept in BillingCallback.
		helper.onPurchaseFinished(activity, signedData, signature);
	}

}
