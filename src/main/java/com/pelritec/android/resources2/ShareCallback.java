/*
 * Receives the outcomes of sharing from the dialog and request classes: success, errors with or
 * without a description, cancel, dismiss and confirm.
 */
package com.pelritec.android.resources2;

public interface ShareCallback {
    public void onSuccess();
    public void onError(String error);
    public void onErrorWithMessage(String msg, String descr);
    public void onCancel();
    public void onDismiss();
	public void onConfirm();
}
