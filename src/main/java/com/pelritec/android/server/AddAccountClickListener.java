/*
 * Dialog button handler that opens the system screen for adding an account. It leaves the accounts
 * activity open beneath that screen.
 */
package com.pelritec.android.server;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AddAccountClickListener implements DialogInterface.OnClickListener {

    final AccountsActivity activity;

    AddAccountClickListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT);
        activity.startActivity(intent);
    }
}
