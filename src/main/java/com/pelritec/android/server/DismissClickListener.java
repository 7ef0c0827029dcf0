/*
 * Dialog button handler that keeps its AccountsActivity but takes no action when clicked.
 */
package com.pelritec.android.server;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final AccountsActivity activity;

    DismissClickListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
