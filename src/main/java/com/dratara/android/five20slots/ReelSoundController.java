/*
 * Reel listener with two players. On spin start it replaces both, starts a one-shot effect and
 * prepares the loop clip. On spin stop it plays or rewinds the loop and stops and releases the
 * effect if it is still sounding.
 */
package com.dratara.android.five20slots;

import android.media.MediaPlayer;

import com.dratara.android.five20slots.slots.MsSlotView;
import com.dratara.android.five20slots.slots.ReelListener;

class ReelSoundController implements ReelListener
{
	final DrataRaFive20SlotsActivity activity;
	MediaPlayer sfxPlayer;
	MediaPlayer loopPlayer;
	
	ReelSoundController(DrataRaFive20SlotsActivity activity)
	{
		this.activity=activity;
		sfxPlayer = null;
		loopPlayer=null;
	}
	
	@Override
	public void onSpinStart(MsSlotView sender) 
	{
		if(sfxPlayer != null)
			sfxPlayer.release();
		
		if(loopPlayer != null)
			loopPlayer.release();

		loopPlayer = MediaPlayer.create(activity,R.raw.test3);
		sfxPlayer = MediaPlayer.create(activity,R.raw.b_b_one);
		sfxPlayer.start();
	}

	@Override
	public void onSpinStop(MsSlotView sender) 
	{
		try 
		{
			// This is the same rewind-or-start rule as the loop-only controller; any exception
			// here, including from the effect player below, is caught and ignored.
			if ((loopPlayer != null) && loopPlayer.isPlaying())
				loopPlayer.seekTo(0);
			else if(loopPlayer != null)
				loopPlayer.start();

			if (sfxPlayer.isPlaying()) 
			{
				sfxPlayer.stop();
				sfxPlayer.release();
			}
		} catch (Exception e) 
		{
		}
	}
}
