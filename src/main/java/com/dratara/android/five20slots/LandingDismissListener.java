/*
 * OK-button listener for the landing screen's low-balance dialog. Its empty body leaves closing
 * the dialog as the only effect of the click.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

class LandingDismissListener implements DialogInterface.OnClickListener {
    final AlienMafiaMainLandingActivity activity;

    LandingDismissListener(AlienMafiaMainLandingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
