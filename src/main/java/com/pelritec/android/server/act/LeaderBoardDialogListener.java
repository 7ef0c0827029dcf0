/*
 * Holds a LeaderBoardActivity, but its onClick does nothing, so a click runs no code of its own.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

class LeaderBoardDialogListener implements DialogInterface.OnClickListener {
	
	final LeaderBoardActivity activity;
	LeaderBoardDialogListener(LeaderBoardActivity activity){
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		
	}			
}
