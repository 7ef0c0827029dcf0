/*
 * Completes PurchaseHelper's purchase flow by passing the signed purchase data and its signature
 * to a BuyMoreTask.
 */
package com.pelritec.android.server.purchase;

import android.app.Activity;

import com.pelritec.android.iab.PurchaseHelper;
import com.pelritec.android.server.BuyMoreTask;

public class PurchaseStarterImpl extends PurchaseHelper{

	@Override
	public void onPurchaseFinished( Activity activity,
			String signedData, String signature) {
		new BuyMoreTask(activity).execute(new String[]{signedData, signature});
		
	}
	
}
