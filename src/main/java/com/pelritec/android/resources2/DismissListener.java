/*
 * Reports every dismissal of the dialog to the callback's onDismiss, including those caused by the
 * close button or a cancel.
 */
package com.pelritec.android.resources2;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
	private final ShareCallback callback;

	DismissListener(ShareCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		callback.onDismiss();
	}
}
