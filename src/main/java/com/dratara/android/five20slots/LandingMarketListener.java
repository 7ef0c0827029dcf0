package com.dratara.android.five20slots;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LandingMarketListener implements DialogInterface.OnClickListener {
    final AlienMafiaMainLandingActivity activity;

    LandingMarketListener(AlienMafiaMainLandingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens this app's store page. It then calls the inherited back handling directly, so
        // onBackPressed's exit dialog does not appear. With no store app, only the back handling runs.
        Uri packageUri = Uri.parse("market://details?id=com.dratara.android.five20slots");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, packageUri);
        try {
            this.activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
        }
        this.activity.superOnBackPressed();
    }
}
