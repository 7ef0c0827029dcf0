package com.dratara.android.five20slots;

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
        // onBackPressed's exit dialog does not appear.
        Uri packageUri = Uri.parse("market://details?id=com.dratara.android.five20slots");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, packageUri);
        this.activity.startActivity(marketIntent);
        this.activity.superOnBackPressed();
    }
}
