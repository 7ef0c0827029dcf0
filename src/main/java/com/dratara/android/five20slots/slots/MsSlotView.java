/*
 * Animates a column of slot reels on a SurfaceView. Four ReelSprite rows scroll downward, and each
 * time one wraps it takes a new image, stepping backward through imageIds. setImageSet must be
 * called before the surface size arrives, because surfaceChanged builds the rows from imageIds.
 * moveReels advances the rows and drawFrame paints them. On the last turn, reaching targetIndex
 * starts a countdown of wraps; when it ends, the rows snap to resting positions and listeners get
 * onSpinStop.
 */
package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dratara.android.five20slots.DrataRaFive20SlotsActivity;
import com.dratara.android.five20slots.R;
import com.dratara.android.five20slots.game.LineDrawer;
import com.dratara.android.five20slots.game.ReelPosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class MsSlotView extends SurfaceView implements SurfaceHolder.Callback {
	
	private int viewHeight = 1;
	private int viewWidth = 1;
	
	public ArrayList reels = new ArrayList();
	public ArrayList listeners = new ArrayList();
	private SurfaceHolder holder;
	private Paint linePaint;
	
	ReelPosition winLines;
	ReelPosition flashLines;
	
	Random random = new Random();
	boolean running = false;
	/**
	 * Remaining reel wraps before the stop; 0 means no countdown is running.
	 */
	int countdown = 0;		
	int currentIndex = 0;	
	/**
	 * Set once stepBackward has wrapped through imageIds spinsLeft times. Only while it is true
	 * can reaching targetIndex start the countdown.
	 */
	public boolean lastTurn = true;	
	public boolean allStopped = false;	
	public int spinsLeft = 1; 
	public int speed = 5; 
	public int targetIndex = 20;
	public int reelNumber = 0;
	int flashRow = -1;
	
	public int[] imageIds;
	
	
	public MsSlotView(Context context, AttributeSet attrs)
	{
	    super(context, attrs);
	    
	    holder = getHolder();	    
	    holder.addCallback(this);

	    setFocusable(true);
	}
	

	public Bitmap buildReelBitmap(int pos, DrataRaFive20SlotsActivity act)
	{
		// Rows 0 and 2 get the target image itself. Indices wrap over 0..31, so targetIndex 0
		// gives row 1 imageIds[31], and targetIndex 31 gives row 3 imageIds[0].
		int mainId = imageIds[targetIndex];
		int prevId = mainId;
		int nextId;
		
		// row 1 shows the image before the target, row 3 the one after it
		if (pos == 1)
			prevId = imageIds[targetIndex==0?31:targetIndex-1];
		if (pos == 3)
			nextId = imageIds[targetIndex+1>=32?0:targetIndex+1];
		else
			nextId = prevId;

		return act.getScaledBitmap(nextId, viewWidth, viewHeight);
	}
	
    /**
     * Draws only while the surface exists. Holding the holder lock keeps it from iterating a reel
     * list that surfaceChanged is rebuilding. Reels are drawn in list order, so later rows paint
     * over earlier ones.
     */
    public void drawFrame() 
    {
        Canvas bmcanvas = null;
        if (running)
        {
        	try 
        	{
	        	bmcanvas = holder.lockCanvas(null);
	        	
	        	synchronized (holder) 
	        	{
	        		bmcanvas.drawColor(0xFF4C4C4C);
	        	
		        	if (flashLines != null)
		        	{	
		        		LineDrawer.drawReelLine(flashLines, bmcanvas, viewWidth,viewHeight, linePaint);
		        		LineDrawer.drawReelLine(winLines, bmcanvas, viewWidth,viewHeight, linePaint);
		        	}
		    	
		    		//iterate through all game objects
		    		Iterator iter = reels.iterator();
		    		while(iter.hasNext())
		    		{
		    			((ReelSprite)iter.next()).draw(bmcanvas);
		    		}
				}
        	} 
        	finally 
        	{
	        	// do this in a finally so that if an exception is thrown during the above, we don't leave the Surface in an inconsistent state
	            if (bmcanvas != null) 
	            {
	                holder.unlockCanvasAndPost(bmcanvas);
	            }
	        }
    	}
	}
    
	/**
	 * Moves every reel down by speed pixels, and each reel that wraps gets the next image from
	 * stepBackward. Once the spin has stopped on the last turn, the method returns at once.
	 */
	public void moveReels(DrataRaFive20SlotsActivity act) {
		if (lastTurn && allStopped) 
		{
			return;
		}
		else 
		{
			int ct = 0;
			Iterator iter = reels.iterator();
    		while(iter.hasNext())
    		{
    			ReelSprite s = ((ReelSprite)iter.next());
	    		if (s.advance(speed, 0))
				{
	    			ct++;

					// The countdown is measured in wraps, not frames: with viewHeight 600 and
					// speed 5 it is 120 wraps.
					if (currentIndex == targetIndex && lastTurn && countdown == 0) 
					{
						countdown = viewHeight/speed;
					}
					else if (lastTurn && countdown != 0)
					{
						countdown--;
						if (countdown <= 0)
						{
							// The first four reels snap to rows 0 to 3 with their final images,
							// and listeners hear onSpinStop once. The return leaves any remaining
							// reels unmoved this frame.
							allStopped = true;
							for(int i=0;i<4;i++)
							{
								ReelSprite reel = (ReelSprite)reels.get(i);
								reel.setPosition(i, buildReelBitmap(i, act));
							}
							//send listener event
							Iterator liter = listeners.iterator();
				    		while(liter.hasNext())
				    		{
				    			((ReelListener)liter.next()).onSpinStop(this);
				    		}
							return;
						}
					}
					s.setBitmap(stepBackward(act));
				}
    		}
    		if (ct > 1){
    			Log.d("move1", "move:" + ct);
    		}
		}
	}
	
	public void addListener(ReelListener listener)
	{
		listeners.add(listener);
	}
	
	/**
	 * Moves currentIndex back one image and returns that image scaled to the view. Going below 0
	 * wraps to the last index and uses up one of spinsLeft; when none remain, lastTurn is set.
	 */
	public Bitmap stepBackward(DrataRaFive20SlotsActivity act)
	{
		if (currentIndex-1 < 0)
		{
			currentIndex = imageIds.length-1; 
			spinsLeft--;
			if (spinsLeft<=0) 
			{
				lastTurn = true;
			}
		}
		else 
			currentIndex--;
		
		return act.getScaledBitmap(imageIds[currentIndex], viewWidth, viewHeight);
	}
	
	public void notifySpinStart()
	{
		Iterator liter = listeners.iterator();
		while(liter.hasNext())
		{
			((ReelListener)liter.next()).onSpinStart(this);
		}
	}
	
	
	/* Callback invoked when the surface dimensions change. */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		// Rebuilds all four reels for the new size under the lock that drawFrame takes. imageIds
		// must already hold at least 30 entries, because images 7, 15, 20 and 29 seed the rows.
		synchronized (holder)
		{
			
			reels.clear();
			
			this.viewWidth = width;
			this.viewHeight = height;
			
			Resources res = getResources();
			
			Bitmap b0 = BitmapFactory.decodeResource(res, imageIds[7]);
			Bitmap b0r = Bitmap.createScaledBitmap(b0, viewWidth, viewHeight / 3, true);
			b0.recycle();
			
			Bitmap glow = BitmapFactory.decodeResource(res, R.drawable.halo_2);
			
			// The glow is 40 pixels larger in each direction so ReelSprite can centre it at -20.
			// One glow bitmap is shared by all four reels.
			Bitmap glowr = Bitmap.createScaledBitmap(glow, viewWidth+40, viewHeight / 3+40, true);
			glow.recycle();
			
			reels.add(new ReelSprite(width, height, b0r, glowr, 0));

			Bitmap b1 = BitmapFactory.decodeResource(res, imageIds[15]);
			Bitmap b1r = Bitmap.createScaledBitmap(b1, viewWidth, viewHeight / 3, true);
			b1.recycle();
			reels.add(new ReelSprite(width,height,b1r, glowr, viewHeight / 3));
			
			Bitmap b2 = BitmapFactory.decodeResource(res, imageIds[20]);
			Bitmap b2r = Bitmap.createScaledBitmap(b2, viewWidth, viewHeight / 3, true);
			b2.recycle();
			reels.add(new ReelSprite(width, height, b2r, glowr, viewHeight * 2 / 3));

			Bitmap b3 = BitmapFactory.decodeResource(res, imageIds[29]);
			Bitmap b3r = Bitmap.createScaledBitmap(b3, viewWidth, viewHeight / 3, true);
			b3.recycle();
			// The offsets 0, h/3, 2h/3 and h stack the reels a third of the height apart, so the
			// last one starts just below the visible area.
			reels.add(new ReelSprite(width, height, b3r, glowr, viewHeight));
		}
	}

	/* Callback invoked when the Surface has been created and is ready to be used. */
	public void surfaceCreated(SurfaceHolder holder) {
	    running = true;
	}

	/* Callback invoked when the Surface has been destroyed and must no longer be touched. */
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	    running = false;

	}

	/*
	 * Callback that indicates focus has changed.
	 */
	public void onWindowFocusChanged(boolean hasWindowFocus) 
	{
	}
	

	
	
	public void setForFlash(boolean flash, int i, int f){		
		( (ReelSprite)reels.get(i)).setFlash(flash, i, f);	
	}
	/**
	 * Setting flashLines to null also stops drawFrame from drawing the pay lines.
	 */
	public void setForFlashOff(){
		Iterator iter = reels.iterator();
		while(iter.hasNext())
		{
			((ReelSprite)iter.next()).setFlash(false, -1, -1);
		}
		flashLines = null;
		flashRow = -1;
	}
	
	public void setForFlashing(int totalWinPosition){
		// Win positions 1-5, 6-10 and 11-15 map to rows 1, 2 and 3; any other value leaves
		// flashRow unchanged.
		if(1 == totalWinPosition || 2== totalWinPosition || 3== totalWinPosition|| 4 == totalWinPosition|| 5 == totalWinPosition){
			flashRow = 1;
		}else if(6 == totalWinPosition || 7== totalWinPosition || 8== totalWinPosition|| 9 == totalWinPosition|| 10 == totalWinPosition){	
			flashRow = 2;
		}else if(11 == totalWinPosition || 12== totalWinPosition || 13== totalWinPosition|| 14 == totalWinPosition|| 15 == totalWinPosition){	
			flashRow = 3;
		}
		((ReelSprite)reels.get(flashRow)).spinning = true;
		((ReelSprite)reels.get(flashRow)).flashIndex = flashRow;  
	}
	
	public void setImageSet(int[] imageSet)
	{
		imageIds = imageSet;
		// Starts five images before the end: with 32 images, currentIndex is 27.
		currentIndex = imageSet.length - 5;
	}
	
	
	/**
	 * Takes this reel's left and right halves of a pay line; left is drawn only while right is non-null.
	 */
	public void setShowPayLines(ReelPosition left, ReelPosition right, Paint paint)
	{
		winLines = left;
		flashLines = right;
		linePaint = paint;
	}
}
