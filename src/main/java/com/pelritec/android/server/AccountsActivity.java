/*
 * Screen where the player chooses a device Google account to connect, or gets a logout button when
 * opened with reset while an account name is stored. Connecting goes through registerAccount: the
 * name is saved to preferences, AccountManager fetches an "ah" token for the account, and
 * callbacks turn it into the service's session cookie with getAuthCookie and finish registration.
 * onCreate chooses the layout, and onResume refills the account list each time the screen comes
 * back. Dialog 0 is the progress spinner and dialog 1 the no-account prompt.
 */
package com.pelritec.android.server;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Account picker: connects a Google account of the device to the game service, or logs the
 * connected one out when opened with the extra "reset".
 */
public class AccountsActivity extends Activity {

    static final String ACCOUNT_TYPE = "com.google";

    int selectedPosition;

    /**
     * Reads the token from a finished getAuthToken request, or null when it failed.
     */
    public static String readAuthToken(AccountManagerFuture future) {
        // getResult blocks until the request is done.
        try {
            Bundle result = (Bundle) future.getResult();
            return result.getString(AccountManager.KEY_AUTHTOKEN);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Exchanges an "ah" auth token for the game service's cookie, e.g. "ACSID=abc". Returns null
     * when the service sets no such cookie. The request runs on a thread of its own, as Android
     * allows no network use on the main thread.
     */
    public static String getAuthCookie(final String authToken, Activity activity) {
        if (authToken == null) {
            return null;
        }
        // A one-element array lets the anonymous thread hand back its result, since a captured
        // local must be final.
        final String[] cookie = new String[1];
        Thread request = new Thread() {
            @Override
            public void run() {
                cookie[0] = requestAuthCookie(authToken);
            }
        };
        request.start();
        try {
            // The caller still waits here until the request ends. join also makes the thread's
            // write to cookie[0] visible to this thread.
            request.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; cookie[0] may still be null at this point.
            Thread.currentThread().interrupt();
        }
        return cookie[0];
    }

    private static String requestAuthCookie(String authToken) {
        HttpURLConnection connection = null;
        try {
            // Calls the service's login path with the token, using the base URL itself as the
            // continue target; both values are URL-encoded.
            URL url = new URL(AppConfig.baseUrl + "/_ah/login?continue="
                    + URLEncoder.encode(AppConfig.baseUrl, "UTF-8") + "&auth=" + URLEncoder.encode(authToken, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            // Redirects are not followed, so the headers read below are those of the login
            // response itself, not of the page it points to.
            connection.setInstanceFollowRedirects(false);
            // Runs the request, so the headers are there to read.
            connection.getResponseCode();
            // Header names are matched in any case.
            for (int i = 1; connection.getHeaderFieldKey(i) != null; i++) {
                String cookie = connection.getHeaderField(i);
                if (connection.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie") && cookie.startsWith("ACSID=")) {
                    int end = cookie.indexOf(';');
                    // "ACSID=abc; path=/" gives "ACSID=abc", and a cookie with no ';' is returned
                    // whole.
                    return end < 0 ? cookie : cookie.substring(0, end);
                }
            }
        } catch (Exception e) {
            // Any failure, from a bad URL to a network error, ends in null after the trace is
            // printed.
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Connects the account picked on this screen.
     */
    public static void connectAccount(String accountName, AccountsActivity activity, ResultCallback callback) {
        registerAccount(accountName, activity, callback);
    }

    /**
     * Stores the account name, then gets a fresh "ah" token (InvalidateTokenCallback), exchanges
     * it for the cookie and registers the player (AuthTokenCallback). The callback gets the
     * service's reply, or "" when the account is not on the device.
     */
    public static void registerAccount(String accountName, Activity activity, ResultCallback callback) {
        SharedPreferences prefs = AppPreferences.getPrefs(activity);
        // commit writes at once, so the name is stored before the token request starts, even when
        // no account matches below.
        prefs.edit().putString("accountName", accountName).commit();

        AccountManager accountManager = AccountManager.get(activity);
        for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                // Passing the activity lets AccountManager show its own prompt if the user must
                // approve the token request.
                accountManager.getAuthToken(account, "ah", null, activity,
                        new InvalidateTokenCallback(accountManager, account, activity, prefs, callback), null);
                // Only the first account with that name is used.
                return;
            }
        }
        // Reached when no device account has that name; the stored name stays.
        callback.onResult("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any stored name counts as connected.
        boolean connected = AppPreferences.getPrefs(this).getString("accountName", null) != null;
        // reset alone is not enough: without a stored name the picker is shown.
        if (getIntent().getBooleanExtra("reset", false) && connected) {
            setContentView(Layouts.disconnect);
            findViewById(Ids.disconnect).setOnClickListener(new LogoutClickListener(this));
        } else {
            setContentView(Layouts.account);
            ListView listView = (ListView) findViewById(Ids.select_account);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            findViewById(Ids.connect).setOnClickListener(new AccountSelectListener(this, listView));
        }
    }

    /**
     * Lists the device's Google accounts, again after the player comes back from adding one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ListView listView = (ListView) findViewById(Ids.select_account);
        // The disconnect layout has no list, so there is nothing to fill.
        if (listView == null) {
            return;
        }
        Account[] accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE);
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
        }
        // Rebuilt on every resume, so an account added in the meantime appears.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, names));
        if (names.length > 0) {
            // The first account is preselected, so connect always has a choice while the list is
            // not empty.
            listView.setItemChecked(0, true);
        } else {
            // With no accounts, dialog 1 offers to add one, skip or exit; showDialog builds it
            // once through onCreateDialog and reuses it.
            showDialog(1);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case 0:
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage(getString(Strings.connect_text));
            progress.setIndeterminate(true);
            // Not cancellable, so it stays up until code dismisses it.
            progress.setCancelable(false);
            return progress;
        case 1:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(Strings.needs_account);
            builder.setPositiveButton(Strings.add_account, new AddAccountClickListener(this));
            builder.setNeutralButton(Strings.skip, new DismissClickListener(this));
            builder.setNegativeButton(Strings.exit, new FinishClickListener(this));
            return builder.create();
        default:
            return null;
        }
    }
}
