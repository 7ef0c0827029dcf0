/*
 * Dialog click handler whose onClick is empty; the activity it keeps is not read in this class.
 */
package com.pelritec.android.server.act;

import android.content.DialogInterface;

 class CloseDialogListener implements DialogInterface.OnClickListener {
	 final AbstractRussianRouletActivity activity;
	 CloseDialogListener(AbstractRussianRouletActivity activity){
		 this.activity = activity;
	 }
	
		public void onClick(DialogInterface dialog, int which) {
			
		}			
	}
