/*
 * Each click, on any button it is attached to, calls the activity's resetAndResumeGame.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

class ResumeDialogListener implements DialogInterface.OnClickListener
	{
		final AbstractRussianRouletActivity activity;
		ResumeDialogListener(AbstractRussianRouletActivity activity){
			this.activity= activity;
		}
		public void onClick(DialogInterface dialog, int which) {
			activity.resetAndResumeGame();			
		}			
	}
