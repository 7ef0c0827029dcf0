/*
 * Forwards a dialog cancel to the callback as onDismiss, not onCancel; LoginDialog registers it
 * next to DismissListener.
 */
package com.pelritec.android.resources2;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
	private final ShareCallback callback;

	CancelListener(ShareCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		callback.onDismiss();
	}
}
