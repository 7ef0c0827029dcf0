/*
 * Counts the balance display up in steps, publishing a formatted number every 20 ms from a
 * background thread, then writes the stored balance on the UI thread. The three AsyncTask
 * overrides just forward to animateBalance, showProgressText and onAnimationDone. A looping sound
 * plays only for a positive change and is released at the end. The activity's stopBalanceAnimation
 * flag ends the count early and is cleared when it does.
 */
package com.pelritec.android.server.act;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.widget.TextView;

import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Integers;
import com.pelritec.android.server.common.NumberFormatter;

class BalanceCountAnimationTask extends AsyncTask<Long, String, Void> {
		final AbstractRussianRouletActivity activity;
		/**
		 * Null unless the change was positive, which onAnimationDone checks before calling
		 * release.
		 */
		MediaPlayer player;

		BalanceCountAnimationTask(AbstractRussianRouletActivity activity) {
			this.activity = activity;
		}

		/**
		 * params[0] is the starting balance shown and params[1] the change; fewer than two values
		 * throws.
		 */
		protected Void animateBalance(Long... params) {
			long start = params[0];
			long balanceChange = params[1];

			if (balanceChange > 0) {
				player = MediaPlayer.create(activity, Integers.aaa);
				player.setLooping(true);
				player.start();
			}

			// Make sure the balance display is accurate initially
			this.publishProgress(NumberFormatter.formatNumber(start));

			long curr;
			// The step grows with the change, so a rise is counted in
			// about 176 updates of 20 ms each.
			long step = 20 * balanceChange / 3520;
			// A change under 176 gives a step of 0 by integer division, so it is raised to 1 to
			// keep the loop moving.
			if (step < 1) {
				step = 1;
			}

			for (curr = start; curr < ((balanceChange > 0) ? start
					+ balanceChange : -(start + balanceChange)); curr += step) {
				this.publishProgress(NumberFormatter.formatNumber(curr));
				try {
					Thread.sleep(20);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}

				// Stop early when the activity raises the flag
				if (this.activity.stopBalanceAnimation) {
					this.activity.stopBalanceAnimation = false;
					break;
				}
			}

			return null;
		}

		protected void onAnimationDone(Void arg) {
			final TextView balanceView = (TextView) this.activity
					.findViewById(Ids.totalBalance);
			// The final text uses activity.balance, so a count that was stopped early still ends
			// on the stored value.
			balanceView.setText(NumberFormatter.formatNumber(this.activity.balance));

			if (player != null) {
				player.release();
			}
		}

		protected void showProgressText(String... progress) {
			final TextView balanceView = (TextView) this.activity
					.findViewById(Ids.totalBalance);
			balanceView.setText(progress[0]);
		}

		@Override
		protected Void doInBackground(Long... params) {
			return animateBalance(params);
		}

		@Override
		protected void onPostExecute(Void result) {
			onAnimationDone(result);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			showProgressText(values);
		}
	}
