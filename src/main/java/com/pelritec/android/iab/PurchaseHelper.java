/*
 * Starts a purchase by creating a BillingService, attaching the activity as its context,
 * registering a PurchaseCallback with IabDispatcher and then issuing the request; the signed
 * result later reaches onPurchaseFinished.
 */
package com.pelritec.android.iab;

import android.app.Activity;
import android.os.Handler;

public abstract class PurchaseHelper {
	
	public boolean purchase(Activity activity, String itemId, String developerPayload) {
		
		BillingService service = new BillingService();
		// new Handler() takes the calling thread's looper, so purchase must be called on a thread
		// that has one, such as the main thread.
		BillingCallback callback = new PurchaseCallback(this, new Handler(), activity);
		
		service.attachContext(activity);
		
		// The listener is set before the request, because PurchaseRequest.sendRequest may already
		// dispatch the purchase intent while requestPurchase runs.
		IabDispatcher.setListener(callback);
		
		return service.requestPurchase(itemId, "test for payload");
	}
	
	public abstract void onPurchaseFinished(Activity activity, String signedData, String signature);
	
}
