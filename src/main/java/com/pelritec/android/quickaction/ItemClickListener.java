/*
 * Handles clicks on quick action bar item views. It finds the clicked view among the items' weak
 * anchor references and reports that index to the bar's OnItemSelectedListener. It then dismisses
 * the bar unless the matched item has dismissOnClick false, and it always dismisses when there is
 * no listener or no match.
 */
package com.pelritec.android.quickaction;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    QuickActionBar bar;
    ItemClickListener(QuickActionBar bar) {
        this.bar = bar;
    }
    
    @Override
    public void onClick(View v) {
        boolean shouldDismissPopup = true;
        OnItemSelectedListener listener = bar.getOnItemSelectedListener();
        if (listener != null) {
            int itemCount = bar.items.size();
            for (int i=0; i<itemCount; i++) {
                if (v == ((QuickActionItem)bar.items.get(i)).anchorRef.get()) {
                    listener.onItemSelected(bar, i);
                    shouldDismissPopup = ((QuickActionItem)bar.items.get(i)).dismissOnClick;
                    break;
                }
            }                   
        }

        if (shouldDismissPopup) {
            bar.dismiss();
        }
    }
}
