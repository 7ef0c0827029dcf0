/*
 * On click, starts an EmptyResultTask for the activity with no arguments, then shows the
 * activity's dialog 0.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

import com.pelritec.android.server.EmptyResultTask;

class RetryDialogListener implements DialogInterface.OnClickListener
	{
		final AbstractRussianRouletActivity activity;
		RetryDialogListener(AbstractRussianRouletActivity activity){
			this.activity = activity;
		}

		public void onClick(DialogInterface dialog, int which) {
			new EmptyResultTask(this.activity).execute(new Long[0]);
			this.activity.showDialog(0);			
		}			
	}
