/*
 * Click handler that dismisses the dialog it holds; the play table's close button uses it.
 */
package com.dratara.android.five20slots.game;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
