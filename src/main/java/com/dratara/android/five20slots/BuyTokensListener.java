/*
 * Dialog click handler that ignores which button was pressed and always opens the shared token
 * purchase dialog on the activity it was built with.
 */
package com.dratara.android.five20slots;

import android.content.DialogInterface;

import com.pelritec.android.server.common.TokenDialogs;

class BuyTokensListener implements DialogInterface.OnClickListener 
{
	final DrataRaFive20SlotsActivity activity;
	
	BuyTokensListener(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		TokenDialogs.showBuyMore(activity, "ms_test_get");
	}

}
