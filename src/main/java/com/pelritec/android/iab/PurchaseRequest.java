/*
 * Asks the Market billing binder to buy one item, with an optional developer payload. On success
 * it hands the returned PURCHASE_INTENT to IabDispatcher to be launched. The request ID it returns
 * lets BillingService send the later response code to onResult, which forwards it to
 * IabDispatcher.
 */
package com.pelritec.android.iab;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

public class PurchaseRequest extends BillingRequest {
	public final String itemId;
	public final String developerPayload;
	final BillingService service;
	
	public PurchaseRequest(BillingService service, String itemId, String developerPayload) {
		super(service, -1);
		this.service = service;
		this.itemId = itemId;
		this.developerPayload = developerPayload;
	}

	@Override
	protected void onResult(ResponseCode responseCode) {
		IabDispatcher.dispatchResponse(service, this, responseCode);
	}

	@Override
	protected long sendRequest() throws RemoteException {
		Bundle request_bundle = this.buildRequestBundle("REQUEST_PURCHASE");
		request_bundle.putString("ITEM_ID", itemId);
		// A null payload leaves the key out of the bundle instead of storing null.
		if (developerPayload != null) {
			request_bundle.putString("DEVELOPER_PAYLOAD", developerPayload);
		}
		
		Bundle response_bundle = BillingService.service.sendBillingRequest(request_bundle);

		long requestId;
		PendingIntent purchase_intent = response_bundle.getParcelable("PURCHASE_INTENT");
		// A missing intent means the request failed. NO_REQUEST_ID is then returned, which
		// onResponseReceived can never match to this request.
		if (purchase_intent == null) { // fail
			requestId = BillingConstants.NO_REQUEST_ID;
		}
		else { //OK
			IabDispatcher.dispatchPendingIntent(purchase_intent, new Intent());
			requestId = response_bundle.getLong("REQUEST_ID", BillingConstants.NO_REQUEST_ID);
		}
			
		return requestId;
	}

}
