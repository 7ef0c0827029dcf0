/*
 * Listens to the spin lifecycle and is registered on the fifth reel in the game activity's
 * onCreate. On spin start it calls setForFlashOff on every reel, empties the three win text lines
 * and marks the activity as spinning. On stop it clears that flag, stores visibleSymbols in
 * lastSpinResult and sends empty message 0 to spinEndHandler.
 */
package com.dratara.android.five20slots;

import android.widget.TextView;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelListener;

class SpinStateListener implements ReelListener {
    final DrataRaFive20SlotsActivity activity;

    SpinStateListener(DrataRaFive20SlotsActivity act) {
        this.activity = act;
    }

    @Override
    public void onSpinStart(MsSlotView slotView) {
        this.activity.slotView5.setForFlashOff();
        this.activity.slotView4.setForFlashOff();
        this.activity.slotView3.setForFlashOff();
        this.activity.slotView2.setForFlashOff();
        this.activity.slotView1.setForFlashOff();

        ((TextView) this.activity.findViewById(R.id.wonTextViewLine1)).setText("");
        ((TextView) this.activity.findViewById(R.id.wonTextViewLine2)).setText("");
        ((TextView) this.activity.findViewById(R.id.wonTextViewLine3)).setText("");

        this.activity.spinning = true;
    }

    @Override
    public void onSpinStop(MsSlotView slotView) {
        this.activity.spinning = false;
        // It is stored before the message is queued, so it is in place when spinEndHandler handles
        // message 0.
        this.activity.lastSpinResult = this.activity.visibleSymbols();
        this.activity.spinEndHandler.sendEmptyMessage(0);
    }
}
