/*
 * Cancel listener that does nothing when the dialog is cancelled.
 */
package com.dratara.android.five20slots.game;

import android.content.DialogInterface;

class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface x) {
    }
}
