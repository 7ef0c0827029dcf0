/*
 * Maps taps on the landing screen's quick action popup to actions by item position, matching the
 * order in which setupQuickActionMenu adds the items. Position 0 toggles sound, logs the result as
 * 1 or 0 and updates that item's icon. Position 1 logs the tap and passes R.id.linearLayout2, 23
 * and ShareTarget.EMAIL to ScreenShare.shareScreen. Position 3 logs the tap and opens the token
 * purchase flow. Any other position, including the pay table item at 2, falls to default and does
 * nothing.
 */
package com.dratara.android.five20slots;

import com.pelritec.android.quickaction.OnItemSelectedListener;
import com.pelritec.android.quickaction.QuickActionPopup;
import com.pelritec.android.quickaction.QuickActionItem;
import com.pelritec.android.server.app.RussianRoulettApp;
import com.pelritec.android.server.common.ScreenShare;
import com.pelritec.android.server.common.ShareTarget;
import com.pelritec.android.server.common.TokenDialogs;

class MainLandingMenuListener implements OnItemSelectedListener {
    final AlienMafiaMainLandingActivity activity;

    MainLandingMenuListener(AlienMafiaMainLandingActivity act) {
        this.activity = act;
    }

    @Override
    public void onItemSelected(QuickActionPopup source, int position) {
        switch (position) {
        case 0:
            // The boolean result of toggleSound sets both the event value and the updateIcon
            // argument.
            boolean ret = this.activity.toggleSound();
            RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "muteUnmuteSound",  ret ? 1 : 0);
            ((QuickActionItem)source.getItems().get(position)).updateIcon(ret);
            break;
        case 1:
            RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "share", 0);
            ScreenShare.shareScreen(this.activity, R.id.linearLayout2, 23, ShareTarget.EMAIL);
            break;
        case 3:
            RussianRoulettApp.analytics.trackEvent("AlienSlot", "clickedShowQuickActionMenu", "buyMoreTokens", 0);
            TokenDialogs.showBuyMore(this.activity, "ms_test_get");
            break;
        default:
            break;
        }
    }
}
