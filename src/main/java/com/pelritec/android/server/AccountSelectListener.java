/*
 * Click handler that connects the account checked in the list. It shows dialog 0, marks
 * connectionStatus as "connecting", records the checked position on the activity, and starts
 * AccountsActivity.connectAccount with a callback that later closes both the dialog and the
 * screen.
 */
package com.pelritec.android.server;

import android.view.View;
import android.widget.ListView;

class AccountSelectListener implements View.OnClickListener {

    final AccountsActivity activity;
    private final ListView listView;

    AccountSelectListener(AccountsActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog(0);

        // commit writes synchronously, so the status is saved before the connect call begins.
        AppPreferences.getPrefs(activity).edit().putString("connectionStatus", "connecting").commit();

        activity.selectedPosition = listView.getCheckedItemPosition();
        // The checked account is read at its adapter position, whichever rows are on screen.
        String selectedAcc = (String) listView.getItemAtPosition(activity.selectedPosition);

        AccountsActivity.connectAccount(selectedAcc, activity,
                new AccountResultCallback(this));
    }
}
