/*
 * Button listener for the game activity's low-balance dialog that opens the token purchase flow on
 * the held activity with the "ms_test_get" tag.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.common.TokenDialogs;

class BalanceBuyTokensListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsActivity activity;

    BalanceBuyTokensListener(DrataRaFive20SlotsActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TokenDialogs.showBuyMore(this.activity, "ms_test_get");
    }
}
