/*
 * Frame loop for the reels: an update moves every reel in activity.reels once the frame time has
 * come, and a render draws every reel.
 */
package com.dratara.android.five20slots;

import android.content.Context;
import android.os.Handler;

import com.dratara.android.five20slots.slots.ModeThread;
import com.dratara.android.five20slots.slots.MsSlotView;

class SpinTicker extends ModeThread 
{
	final DrataRaFive20SlotsActivity activity;
	
	SpinTicker(DrataRaFive20SlotsActivity activity, Context context, Handler h)
	{
		super(context, h);
		this.activity=activity;
	}
	
    @Override
    protected void updateState() 
    {
			long now = System.currentTimeMillis();

			// While nextFrameTime, kept by ModeThread, is still in the future, no reel moves on
			// this update.
			if(nextFrameTime <= now) 
			{
				for(MsSlotView reel : activity.reels)
					reel.moveReels(activity);
			}
    }

    @Override
    protected void renderFrame() 
    {
	        for(MsSlotView reel : activity.reels) 
	        {
	                reel.drawFrame();
	        }
    }
}
