/*
 * Handles taps on the landing screen's quick-action bar by item position, so the order of the
 * addItem calls in setupQuickActions must match these cases. Position 0 toggles sound, logs the
 * new state and swaps that item's icon. Position 1 logs the tap and shares the view under
 * Ids.linearLayout2 by email. The play table and buy items at positions 2 and 3 fall to the
 * default and do nothing.
 */
package com.pelritec.android.server.act;

import com.pelritec.android.quickaction.OnItemSelectedListener;
import com.pelritec.android.quickaction.QuickActionPopup;
import com.pelritec.android.quickaction.QuickActionItem;
import com.pelritec.android.server.Ids;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.ScreenShare;
import com.pelritec.android.server.common.ShareTarget;

class MainQuickActionListener implements OnItemSelectedListener {
	final DrataRaMainLandingActivity activity;
	
	MainQuickActionListener(DrataRaMainLandingActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(QuickActionPopup source, int position) {
		switch (position) {
		case 0:
			boolean soundOn = activity.toggleSound();
			
			// soundOn is the state after the toggle, logged as 1 or 0.
			RussianRoulettApp.analytics.trackEvent("AbstractRussianSlot","clickedShowQuickActionMenu", "muteUnmuteSound",  soundOn ? 1 : 0);
			((QuickActionItem) source.getItems().get(position)).updateIcon(soundOn);
			break;
		case 1: // Share
			RussianRoulettApp.analytics.trackEvent("AbstractRussianSlot", "clickedShowQuickActionMenu", "share", 0);
			ScreenShare.shareScreen(activity, Ids.linearLayout2, 23, ShareTarget.EMAIL);
			break;
		default:
			break;
		}
	}	
}
