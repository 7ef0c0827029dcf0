/*
 * Dialog button handler for the roulette screen that opens the store page of the games package.
 */
package com.pelritec.android.server.act;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DownloadListener implements DialogInterface.OnClickListener
	{
		final AbstractRussianRouletActivity activity;
		DownloadListener(AbstractRussianRouletActivity activity){
			this.activity = activity;
		}
		/**
		 * Opens the store page of the games package, if a store app is there; the dialog closes by
		 * itself.
		 */
		public void onClick(DialogInterface dialog, int which) {
			Uri packageURI = Uri.parse("market://details?id=com.dratara.android");
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, packageURI));
			} catch (ActivityNotFoundException e) {
			}
		}
	}
