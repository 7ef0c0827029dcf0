/*
 * Sends a CONFIRM_NOTIFICATIONS request that carries the given notification IDs to the Market
 * billing binder. It returns the REQUEST_ID from the reply, or NO_REQUEST_ID when the reply has
 * none.
 */
package com.pelritec.android.iab;

import android.os.Bundle;
import android.os.RemoteException;

class ConfirmNotificationsRequest extends BillingRequest {
    final String[] notificationIds;

	final BillingService service;
    
    public ConfirmNotificationsRequest(BillingService service, int startId, String[] notificationIds) {
        super(service, startId);
        this.service = service;
        this.notificationIds = notificationIds;
    }

    @Override
    protected long sendRequest() throws RemoteException {
		Bundle request_bundle = this.buildRequestBundle("CONFIRM_NOTIFICATIONS");
        request_bundle.putStringArray("NOTIFY_IDS", notificationIds);
		
		// This reads the static binder directly, so it must run only while BillingService.service
		// is set.
		Bundle response_bundle = BillingService.service.sendBillingRequest(request_bundle);
		
		this.processResponse("confirmNotifications", response_bundle);
		
		return response_bundle.getLong("REQUEST_ID", BillingConstants.NO_REQUEST_ID);
    }

}
