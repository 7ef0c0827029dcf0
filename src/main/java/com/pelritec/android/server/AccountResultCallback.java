/*
 * Ends the accounts screen once registration answers. It removes dialog 0, the one
 * AccountSelectListener shows, then returns the reply text as the "msg" extra with RESULT_OK and
 * finishes the activity.
 */
package com.pelritec.android.server;

import android.content.Intent;

import com.pelritec.android.server.common.NumberFormatter;

class AccountResultCallback implements ResultCallback {

    final AccountSelectListener clickListener;

    AccountResultCallback(AccountSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(String msg) {
        clickListener.activity.removeDialog(0);

        Intent data = new Intent();
        data.putExtra("msg", msg);
        clickListener.activity.setResult(NumberFormatter.RESULT_OK, data);
        clickListener.activity.finish();
    }
}
