/*
 * Starts an in-app purchase by delegating to a new PurchaseStarterImpl and returning its result.
 */
package com.pelritec.android.server.purchase;

import android.app.Activity;

public class PurchaseStarter {

	public static boolean startPurchase(Activity activity, String product, String developerPayload) {
		
		return new PurchaseStarterImpl().purchase(activity,product, developerPayload);
	}
}
