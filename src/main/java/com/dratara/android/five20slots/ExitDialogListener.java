package com.dratara.android.five20slots;

import android.content.DialogInterface;

/**
 * Handles the exit choice: leaves through the inherited back handling without opening the store.
 */
class ExitDialogListener implements DialogInterface.OnClickListener 
{
	final DrataRaFive20SlotsActivity activity;
	
	ExitDialogListener(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		activity.superOnBackPressed();
	}

}
