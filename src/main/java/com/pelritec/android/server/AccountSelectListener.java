package com.pelritec.android.server;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

        // Written before connecting starts, so other readers of the preferences already see the
        // connecting state.
        AppPreferences.getPrefs(activity.context).edit().putString("connectionStatus", "connecting").commit();

        activity.selectedPosition = listView.getCheckedItemPosition();
        // The checked position is used directly as a child index of the list view.
        TextView textView = (TextView) listView.getChildAt(activity.selectedPosition);
        String selectedAcc = (String) textView.getText();

        AccountsActivity.connectAccount(selectedAcc, activity,
                new AccountResultCallback(this));
    }
}
