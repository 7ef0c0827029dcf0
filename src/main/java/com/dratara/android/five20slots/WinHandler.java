/*
 * Shows the activity's winning lines one message at a time, with msg.what as the index into
 * winningLines. Each message first clears flashing and the three win texts. Unless the game is
 * paused, spinning or has no lines, it then flashes that line's matched symbols, shows its payline
 * and amount, and schedules the next index.
 */
package com.dratara.android.five20slots;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import com.dratara.android.five20slots.game.ReelConfig;
import com.dratara.android.five20slots.game.WinningLine;

class WinHandler extends Handler {
	final DrataRaFive20SlotsActivity activity;

	WinHandler(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
	}
	
	public void handleMessage(Message msg) 
	{
		activity.winLineShown=false;
		activity.playSound(R.raw.won, true);

		activity.slotView5.setForFlashOff();
		activity.slotView4.setForFlashOff();
		activity.slotView3.setForFlashOff();
		activity.slotView2.setForFlashOff();
		activity.slotView1.setForFlashOff();

		TextView wonText1 = (TextView)activity.findViewById(R.id.wonTextViewLine1);
		wonText1.setText("");

		TextView wonText2 = (TextView)activity.findViewById(R.id.wonTextViewLine2);
		wonText2.setText("");

		TextView wonText3 = (TextView)activity.findViewById(R.id.wonTextViewLine3);
		wonText3.setText("");

		// These returns come after the clearing and send no further message, so pausing or
		// starting a spin ends the chain with the reels unflashed.
		if ( activity.paused)
		{
			return;
		}
		
		if ( activity.spinning )
		{
			return;
		}
		
		if ( activity.winningLines.size() ==0 )
		{
			return;
		}
		
		if ( activity.winningLines.size() > msg.what )
		{	
			WinningLine wp = activity.winningLines.get(msg.what);
			
			long result[]=wp.payout;
			if (result[0]>0) {
				activity.playSound(R.raw.won, false);
				// The cases have no break, so a match count of 3 flashes reels 3, 2 and 1, each at
				// the line's position for that reel.
				switch((int)wp.payout[1]) {
					case 5: {activity.slotView5.setForFlashing(wp.positions[4]);}
					case 4: {activity.slotView4.setForFlashing(wp.positions[3]);}
					case 3: {activity.slotView3.setForFlashing(wp.positions[2]);}
					case 2: {activity.slotView2.setForFlashing(wp.positions[1]);}
					case 1: {activity.slotView1.setForFlashing(wp.positions[0]);}
				}
				activity.showPayLines(wp.lineIndex);
				activity.winLineShown=true;
				Log.d("uwon", "wp.lines:"+wp.lineIndex);
				TextView textView = null;
				// classify takes the 1-based line number and picks which of the three texts shows
				// the amount; any other result shows none.
				switch(ReelConfig.classify(wp.lineIndex+1)) {
					case 1:{textView = wonText1; break;}
					case 2:{textView = wonText2; break;}
					case 3:{textView = wonText3; break;}
				}
				if (textView!=null) {
					textView.setText(""+result[0] * activity.currentBet);
					textView.setTextColor(ReelConfig.colorValues[wp.lineIndex]);
				}
			}
			if ((msg.what+1)<activity.winningLines.size()) {
				// The next line follows after 3000 ms if this one was shown, else after 1 ms. The
				// chain ends at the last line and does not loop.
				activity.winHandler.sendEmptyMessageDelayed(msg.what+1, activity.winLineShown?3000:1);
			}
		}
	}
	
	
};
