package com.dratara.android.five20slots;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the rate button: opens the store page for this app's package, then runs the same close
 * step as the exit button.
 */
class RateAppListener implements DialogInterface.OnClickListener 
{
	final DrataRaFive20SlotsActivity activity;

	RateAppListener(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
	}
	
	/**
	 * If no app handles the market: scheme, no store page opens, and the close step still runs.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("market://details?id=com.dratara.android.five20slots");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
		activity.superOnBackPressed();
	}
	

}
