/*
 * Do-nothing dialog button handler that keeps a reference to the slots activity that created it.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

/**
 * OK button of the slot screen's dialog 9. It is empty, so the click only closes the dialog.
 */
class DownloadDismissListener implements DialogInterface.OnClickListener {
    final DrataRaFive20SlotsActivity activity;

    DownloadDismissListener(DrataRaFive20SlotsActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
