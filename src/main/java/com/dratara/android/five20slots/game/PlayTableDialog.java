/*
 * Builds and shows a title-less dialog holding the play table layout, creating a new Dialog on
 * every call. It closes through its close button, a touch outside it, or the default cancel on
 * back.
 */
package com.dratara.android.five20slots.game;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import com.dratara.android.five20slots.DrataRaFive20SlotsActivity;
import com.dratara.android.five20slots.R;

public class PlayTableDialog {
	public static void showPlayTable(DrataRaFive20SlotsActivity parent) {
		final Dialog playTableDialog = new Dialog(parent);
		playTableDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout draw its own shape instead of the
		// default dialog frame.
		playTableDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		playTableDialog.setContentView(R.layout.play_table_alien);
		playTableDialog.setCanceledOnTouchOutside(true);
		 
		// set the custom dialog components - some text and button
        Button closeDialogButton = (Button)playTableDialog.findViewById(R.id.ms_close);
        // if button is clicked, close the custom dialog
        closeDialogButton.setOnClickListener(new CloseDialogListener(playTableDialog));
        // The cancel, dismiss and show listeners do nothing, so closing the table makes no
        // callback into the activity.
        playTableDialog.setOnCancelListener(new NoOpCancelListener());
        playTableDialog.setOnDismissListener(new NoOpDismissListener());
        playTableDialog.setOnShowListener(new NoOpShowListener());
        playTableDialog.show();
	}
}
