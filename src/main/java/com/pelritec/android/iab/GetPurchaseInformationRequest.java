/*
 * Billing request that asks the market for the details of the purchases behind the given
 * notification ids. It tags the request with a random nonce drawn when the object is built.
 */
package com.pelritec.android.iab;

import android.os.Bundle;
import android.os.RemoteException;

import java.security.SecureRandom;

class GetPurchaseInformationRequest extends BillingRequest {
    /**
     * One generator is shared by all requests of this kind.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    final String[] notificationIds;

    final long nonce;

    public GetPurchaseInformationRequest(BillingService service, int startId, String[] notificationIds) {
        super(service, startId);
        this.notificationIds = notificationIds;
        this.nonce = RANDOM.nextLong();
    }

    @Override
    protected long sendRequest() throws RemoteException {
		Bundle request_bundle = this.buildRequestBundle("GET_PURCHASE_INFORMATION");
        request_bundle.putLong("NONCE", nonce);
        request_bundle.putStringArray("NOTIFY_IDS", notificationIds);

		// The request goes through the market binder that BillingService holds statically, and the
		// call blocks until the market answers.
		Bundle response_bundle = BillingService.service.sendBillingRequest(request_bundle);

		this.processResponse("getPurchaseInformation", response_bundle);

		// Gives back the market's request id, or NO_REQUEST_ID when the reply carries none.
		return response_bundle.getLong("REQUEST_ID", BillingConstants.NO_REQUEST_ID);
    }

}
