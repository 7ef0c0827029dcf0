/*
 * Starts the account picker for a result, so the caller's onActivityResult can tell the reply
 * apart by accountsRequestCode.
 */
package com.pelritec.android.server.common;

import android.app.Activity;
import android.content.Intent;

import com.pelritec.android.server.AccountsActivity;

/**
 * Opens the account picker; its result comes back under accountsRequestCode.
 */
public final class AccountsLauncher {
    /**
     * Differs from the game screens' request code 3, so the two results do not mix.
     */
    public static final int accountsRequestCode = 1;

    public static void openAccounts(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AccountsActivity.class), accountsRequestCode);
    }
}
