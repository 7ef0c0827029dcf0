/*
 * Exit-button listener for the landing screen's back-press dialog. It finishes the held activity
 * instead of leaving the user on the landing screen.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

class LandingExitListener implements DialogInterface.OnClickListener {
    final AlienMafiaMainLandingActivity activity;

    LandingExitListener(AlienMafiaMainLandingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
