/*
 * Return-button listener for the landing screen's back-press dialog. Instead of only closing it,
 * the click opens the token purchase flow with the "ms_test_get" tag.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.common.TokenDialogs;

class LandingReturnListener implements DialogInterface.OnClickListener {
    final AlienMafiaMainLandingActivity activity;

    LandingReturnListener(AlienMafiaMainLandingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TokenDialogs.showBuyMore(this.activity, "ms_test_get");
    }
}
