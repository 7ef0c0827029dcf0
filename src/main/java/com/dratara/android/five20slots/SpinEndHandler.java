/*
 * Handles the spin-finished message. It clears the last win display, scores each active payline of
 * lastSpinResult, and then shows either the win total or the next-time text. It then re-enables
 * the spin and bet/line buttons. The winningLines list it fills on the activity is what WinHandler
 * then steps through.
 */
package com.dratara.android.five20slots;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelritec.android.server.app.RussianRoulettApp;
import com.dratara.android.five20slots.game.PayoutCalculator;
import com.dratara.android.five20slots.game.ReelConfig;
import com.dratara.android.five20slots.game.WinningLine;

class SpinEndHandler extends Handler 
{
	final DrataRaFive20SlotsActivity activity;
	
	SpinEndHandler(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
	}
	

	public void handleMessage(Message msg) 
	{
		long totalWon=0;
		// Old wins and reel flashing are cleared before rescoring, so lines from the previous spin
		// never mix with this one.
		activity.winLineShown=false;
		activity.winningLines.clear();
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
		
		// Only the first playLines entries of ReelConfig.paylines are scored; each holds five
		// indexes into lastSpinResult, taken in reel order for calculatePayout.
		for (int j=0;j<activity.playLines;j++) {

			// Lines to test
			int []pl = ReelConfig.paylines[j];
			int reelArray[] = {
					activity.lastSpinResult[pl[0]],
					activity.lastSpinResult[pl[1]],
					activity.lastSpinResult[pl[2]],
					activity.lastSpinResult[pl[3]],
					activity.lastSpinResult[pl[4]]};

			long[] result= PayoutCalculator.calculatePayout(reelArray);

			// result[0] is units per bet. For example, 25 at currentBet 2 adds 50 to totalWon. The
			// line index j is kept for WinHandler's colour and text lookup.
			if (result[0]>0) {
				totalWon+=result[0]*activity.currentBet;
				activity.winningLines.add(new WinningLine(pl, result, activity.currentBet, j));
			}
		}
		
		RussianRoulettApp.analytics.trackEvent("AlienMafiaScrollingStarted", "Button","betspin",(int)activity.currentBet*activity.playLines);
		if (totalWon>0) {
			activity.recordWinLoss(activity.balance, totalWon);
			TextView wonText = (TextView)activity.findViewById(R.id.pwd_status);
			wonText.setText("You won: " + totalWon);
			wonText = (TextView)activity.findViewById(R.id.totalBalance);
			// The balance shown here is read after recordWinLoss, so it reflects whatever that
			// call did with the win.
			wonText.setText(""+activity.balance);
			// Message what 0 is the index of the first entry in winningLines.
			activity.winHandler.sendEmptyMessage(0); // start showing the winning lines

		}
		if (totalWon==0) {
			TextView status = (TextView)activity.findViewById(R.id.pwd_status);
			status.setText(R.string.ms_main_next_time_def_header);
		}
		// These buttons are re-enabled on every spin end, win or lose.
		ImageButton b = (ImageButton)activity.findViewById(R.id.btn_mix);
		b.setEnabled(true);
		b.setBackgroundResource(R.drawable.spin_button);

		ImageButton bb = (ImageButton)activity.findViewById(R.id.lessButton);
		bb.setEnabled(true);
		bb.setImageResource(R.drawable.eyoo_plus_minus_md);

		bb = (ImageButton)activity.findViewById(R.id.moreButton);
		bb.setEnabled(true);
		bb.setImageResource(R.drawable.eyoo_plus_minus_hi_md);

		bb = (ImageButton)activity.findViewById(R.id.lessButtonLines);
		bb.setEnabled(true);
		bb.setImageResource(R.drawable.eyoo_plus_minus_md);

		bb = (ImageButton)activity.findViewById(R.id.moreButtonLines);
		bb.setEnabled(true);
		bb.setImageResource(R.drawable.eyoo_plus_minus_hi_md);
	}
	

};
