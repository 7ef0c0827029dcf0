/*
 * Negative-button listener for the landing screen's low-balance dialog. It opens the token
 * purchase flow on the held landing activity with the "ms_test_get" tag.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.common.TokenDialogs;

class LandingBuyTokensListener implements DialogInterface.OnClickListener {
    final AlienMafiaMainLandingActivity activity;

    LandingBuyTokensListener(AlienMafiaMainLandingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TokenDialogs.showBuyMore(this.activity, "ms_test_get");
    }
}
