/*
 * First step of refreshing an account's auth token. Given the future holding the cached token, it
 * invalidates that token and asks the account manager for a new "ah" token for the same account.
 * The activity is passed so any needed prompt can be shown, and the reply goes to
 * AuthTokenCallback with the same preferences and ResultCallback.
 */
package com.pelritec.android.server;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.SharedPreferences;

class InvalidateTokenCallback implements AccountManagerCallback {

    private final AccountManager accountManager;
    private final Account account;
    private final Activity activity;
    private final SharedPreferences preferences;
    private final ResultCallback callback;

    InvalidateTokenCallback(AccountManager accountManager, Account account, Activity activity, SharedPreferences cfg, ResultCallback callback) {
        this.accountManager = accountManager;
        this.account = account;
        this.activity = activity;
        this.preferences = cfg;
        this.callback = callback;
    }

    @Override
    public void run(AccountManagerFuture future) {
        String tokenStr = AccountsActivity.readAuthToken(future);
        accountManager.invalidateAuthToken(account.type, tokenStr);
        // A null handler makes the account manager deliver the callback on the main thread.
        accountManager.getAuthToken(account, "ah", null, activity,
                new AuthTokenCallback(this, activity, preferences, callback), null);

    }
}
