/*
 * When the dialog appears, calls a() on the a.a.a.a.c.a.a_2 that LoginDialog.createAuthView built.
 */
package com.pelritec.android.resources2;

import android.content.DialogInterface;

class ShowListener implements DialogInterface.OnShowListener {
	private final a.a.a.a.c.a.a_2 authView;

	ShowListener(a.a.a.a.c.a.a_2 authView) {
		this.authView = authView;
	}
	@Override
	public void onShow(DialogInterface dialog) {
		authView.a();
	}
}
