package com.pelritec.android.server.act;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenMarketDialogListener implements DialogInterface.OnClickListener
	{
		final AbstractRussianRouletActivity activity;
		OpenMarketDialogListener(AbstractRussianRouletActivity activity){
			this.activity = activity;
		}
		/**
		 * The market: scheme needs an installed store app to handle it; without one only the reset
		 * runs. The reset runs right after startActivity, not when the user returns.
		 */
		public void onClick(DialogInterface dialog, int which) {
			//Open Market
			Uri packageURI = Uri.parse("market://details?id=com.dratara.android.five20slots");
			Intent marketIntent = new Intent( Intent.ACTION_VIEW, packageURI);         
			try {
				activity.startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
			}
			//Auto Reset
			activity.resetAndResumeGame();
		}			
	}
