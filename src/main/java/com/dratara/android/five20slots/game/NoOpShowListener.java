/*
 * Show listener that does nothing when the dialog is shown.
 */
package com.dratara.android.five20slots.game;

import android.content.DialogInterface;

class NoOpShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface x) {
    }
}
