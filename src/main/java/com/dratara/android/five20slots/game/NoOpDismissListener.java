/*
 * Dismiss listener that does nothing when the dialog is dismissed.
 */
package com.dratara.android.five20slots.game;

import android.content.DialogInterface;

class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface x) {
    }
}
