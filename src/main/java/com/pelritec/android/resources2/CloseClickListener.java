/*
 * Closes the dialog on click and reports onConfirm. The dismissal this causes also reaches the
 * callback as onDismiss, through DismissListener.
 */
package com.pelritec.android.resources2;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private final ShareCallback callback;

	CloseClickListener(final Dialog dialog, final ShareCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
	   this.dialog.dismiss();
	   this.callback.onConfirm();
	}
}
