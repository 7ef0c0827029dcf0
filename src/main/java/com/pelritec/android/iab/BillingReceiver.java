/*
 * Forwards every broadcast it receives to BillingService as a started-service intent; only the
 * notify action is renamed, so the service fetches the purchase details.
 */
package com.pelritec.android.iab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the market's billing broadcasts and hands each to BillingService: IN_APP_NOTIFY as
 * GET_PURCHASE_INFORMATION, RESPONSE_CODE and PURCHASE_STATE_CHANGED under their own action, each
 * with its extras.
 */
public class BillingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.android.vending.billing.IN_APP_NOTIFY".equals(action)) {
            action = "com.pelritec.android.GET_PURCHASE_INFORMATION";
        }
        // Every other action passes through unchanged, so the service must handle each action this
        // receiver is registered for.
        Intent command = new Intent(action);
        // The explicit class means the intent reaches only this app's BillingService.
        command.setClass(context, BillingService.class);
        // Copies every extra of the broadcast, such as the notification ids or the response code,
        // onto the service intent.
        command.putExtras(intent);
        context.startService(command);
    }
}
