/*
 * Logs out by deleting the saved account name, auth cookie and device registration ID from the app
 * preferences. It then finishes the activity with NumberFormatter.RESULT_FLAG_STOP as its result.
 */
package com.pelritec.android.server;

import android.content.SharedPreferences;
import android.view.View;

import com.pelritec.android.server.common.NumberFormatter;

class LogoutClickListener implements View.OnClickListener {

    final AccountsActivity activity;

    LogoutClickListener(AccountsActivity accountsActivity) {
        activity = accountsActivity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences cfg = AppPreferences.getPrefs(activity);
        SharedPreferences.Editor editor = cfg.edit();
        editor.remove("accountName").remove("authCookie").remove("deviceRegistrationID").commit();
        // The result is set before finish so the calling activity receives it.
        activity.setResult(NumberFormatter.RESULT_FLAG_STOP);
        activity.finish();
    }
}
