/*
 * OK button handler of UserFriendsActivity's dialog 1; its onClick does nothing, so the screen
 * stays open for another try.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

class UserFriendsDialogListener implements DialogInterface.OnClickListener
{
	final UserFriendsActivity activity;
	UserFriendsDialogListener(UserFriendsActivity activity) {
		this.activity= activity;
	}
	public void onClick(DialogInterface dialog, int which) 
	{
	}			
}
