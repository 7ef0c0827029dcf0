/*
 * OK button handler of UserSettingsActivity's dialog 1; its onClick does nothing, so the screen
 * stays open for another name.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

class UserSettingsDialogListener implements DialogInterface.OnClickListener
{
	final UserSettingsActivity activity;
	UserSettingsDialogListener(UserSettingsActivity activity) {
		this.activity= activity;
	}
	public void onClick(DialogInterface dialog, int which) 
	{
	}			
}
