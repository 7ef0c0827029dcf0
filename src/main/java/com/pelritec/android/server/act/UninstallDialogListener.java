package com.pelritec.android.server.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallDialogListener implements DialogInterface.OnClickListener
	{
		final AbstractRussianRouletActivity activity;
		UninstallDialogListener(AbstractRussianRouletActivity activity){
			this.activity = activity;
		}
		/**
		 * Starts the store page first, then the system uninstall prompt for com.dratara.android.
		 * The game resets at once, without waiting for either screen.
		 */
		public void onClick(DialogInterface dialog, int which) {
			//Open Market
			Intent marketIntent = new Intent( Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dratara.android.five20slots"));         
			activity.startActivity(marketIntent);
			Uri packageURI = Uri.parse("package:com.dratara.android");
			Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
			activity.startActivity(uninstallIntent);					
			//Auto Reset
			activity.resetAndResumeGame();
		}			
	}
