/*
 * Dialog click handler with an empty onClick; the stored activity is not used inside this class.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
	{
		final AbstractRussianRouletActivity activity;
		DismissDialogListener(AbstractRussianRouletActivity activity){
			this.activity = activity;
		}
		public void onClick(DialogInterface dialog, int which) {
			
		}			
	}
