package com.market.billing.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The market's in-app billing service as the app sees it through its binder.
 */
public interface RemoteBillingService extends IInterface {

    /**
     * Sends a billing request and returns the market's reply.
     * @param bundle the request, its kind under "BILLING_REQUEST"
     * @return the reply bundle, with at least "RESPONSE_CODE"
     */
    public Bundle sendBillingRequest(Bundle bundle) throws RemoteException;
}
