/*
 * Second step of the token refresh that InvalidateTokenCallback starts. When the account manager
 * delivers a fresh token, this callback turns it into an auth cookie through AccountsActivity and
 * stores the cookie with the time it was obtained. It then marks the activity's result OK and
 * starts RegisterUserTask, whose reply goes to the ResultCallback.
 */
package com.pelritec.android.server;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.SharedPreferences;

import com.pelritec.android.server.common.NumberFormatter;

import java.util.Calendar;
import java.util.Date;

class AuthTokenCallback implements AccountManagerCallback {

    final InvalidateTokenCallback parent;
    private final Activity activity;
    private final SharedPreferences preferences;
    private final ResultCallback callback;

    AuthTokenCallback(InvalidateTokenCallback invalidateTokenCallback, Activity activity, SharedPreferences preferences, ResultCallback callback) {
        parent = invalidateTokenCallback;
        this.activity = activity;
        this.preferences = preferences;
        this.callback = callback;
    }

    @Override
    public void run(AccountManagerFuture future) {
        String authCookie = AccountsActivity.getAuthCookie(
                AccountsActivity.readAuthToken(future), activity);

        Date authCookieDate = Calendar.getInstance().getTime();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("authCookie", authCookie);
        // Stored as milliseconds since the epoch, taken from the current Calendar time.
        editor.putLong("authCookieDate", authCookieDate.getTime());
        // commit stores both values synchronously, before the registration task is started.
        editor.commit();

        activity.setResult(NumberFormatter.RESULT_OK);

        new RegisterUserTask(activity, callback).execute();
    }
}
