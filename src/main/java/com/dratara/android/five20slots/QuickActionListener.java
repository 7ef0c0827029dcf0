/*
 * Routes taps on the quick action popup to the game activity. Each item index logs an analytics
 * event, then opens the token store, opens the play table dialog, shares the reel area by email,
 * or toggles sound. An index outside 0 to 3 does nothing.
 */
package com.dratara.android.five20slots;

import com.pelritec.android.quickaction.OnItemSelectedListener;
import com.pelritec.android.quickaction.QuickActionPopup;
import com.pelritec.android.quickaction.QuickActionItem;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.ScreenShare;
import com.pelritec.android.server.common.ShareTarget;
import com.pelritec.android.server.common.TokenDialogs;
import com.dratara.android.five20slots.game.PlayTableDialog;

class QuickActionListener implements OnItemSelectedListener 
{
	final DrataRaFive20SlotsActivity activity;
	
	QuickActionListener(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onItemSelected(QuickActionPopup sender, int index) 
	{
		// Case 0 reads the popup's items with this same index, so the index must match the item's
		// position in that list.
		switch(index)
		{
			case 3:
				RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
				TokenDialogs.showBuyMore(activity, "ms_test_get");
				break;
			case 2:
				RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "showPlayTable", 0);
				PlayTableDialog.showPlayTable(activity);
				break;
			case 1:
				RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "share", 0);
                ScreenShare.shareScreen(activity, R.id.ms_reels_linearLayout2, 23, ShareTarget.EMAIL);
                break;
			case 0:
                // The flag returned by toggleSound is logged as 1 or 0 and passed to the tapped
                // item, so its icon follows the sound state.
                boolean tf = activity.toggleSound();
                RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "muteUnmuteSound", tf?1:0);
				((QuickActionItem)sender.getItems().get(index)).updateIcon(tf);
				break;
		}
	}

}
