/*
 * Reel listener that holds one looping clip player across spins. A fresh player is made when a
 * spin starts, and it is played when the spin stops.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelListener;

class ReelLoopSoundController implements ReelListener
{
	final DrataRaFive20SlotsActivity activity;
	MediaPlayer player;
	
	ReelLoopSoundController(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
		player = null;
	}
	
	@Override
	public void onSpinStart(MsSlotView sender) 
	{
		// Releasing the old player before creating the next keeps only one alive.
		if(player != null)
			player.release();
		
		player = MediaPlayer.create(activity,R.raw.test3);
	}

	@Override
	public void onSpinStop(MsSlotView sender) 
	{
		try 
		{
			// A clip still playing is rewound, otherwise started; player errors are swallowed.
			if ((player != null) && player.isPlaying())
				player.seekTo(0);
			else if(player != null)
				player.start();

		} catch (Exception e) 
		{
		}
	}
}
