/*
 * Dialog button handler that finishes the accounts activity without setting a result of its own.
 */
package com.pelritec.android.server;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

    final AccountsActivity activity;

    FinishClickListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
