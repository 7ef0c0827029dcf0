package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

/**
 * Hosts BallThread. Key events go to the thread, and the thread starts once the surface exists.
 */
public class SlotOrg extends SurfaceView implements SurfaceHolder.Callback
{
	Context context;
	TextView statusView;
	
	/** The thread that actually draws the animation */
	private BallThread gameThread;
    
	/** Standard View constructor. */
    public SlotOrg(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        // register our interest in hearing about changes to our surface
        SurfaceHolder holder = getHolder();	    
        holder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        gameThread = new BallThread(this, holder, context, new MessageHandler(this));

        setFocusable(true); // make sure we get key events
    }
    
	/**
	 * The thread decides whether the key was consumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
     return gameThread.handleKeyDown(keyCode, msg);

	}
	
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
      return gameThread.handleKeyUp(keyCode, msg);
	}
    
    /* Callback invoked when the surface dimensions change. */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		gameThread.resizeView(width, height);
	}
	
	
	/**
	 * MessageHandler writes to this view, so it must be set before the first status message
	 * arrives.
	 */
	public void setTextView(TextView view)
	{
		statusView = view;
		// The first status: ready, from which the launch key starts a ball.
		gameThread.setState(3);
	}


	/*
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		// start the thread here so that we don't busy-wait in run()
		// waiting for the surface to be created. A thread that ended with an earlier surface
		// can't start again, so a new one takes its place, ready as at the first start.
		if (gameThread.getState() == Thread.State.TERMINATED) {
			gameThread = new BallThread(this, holder, context, new MessageHandler(this));
			gameThread.setState(3);
		}
	    gameThread.setActive(true);
	    gameThread.start();
	    
	}

	/*
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched. WARNING: after this method returns, the Surface/Canvas must
	 * never be touched again!
	 */
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		
		boolean retry = true;
	    gameThread.setActive(false);
        // Keep joining after an interrupt until the thread has really exited, so it cannot touch
        // the surface after this returns.
        while (retry) 
        {
            try 
            {
                gameThread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }        
	}

	/*
	 * Callback that indicates focus has changed. If focus has been lost on the
	 * screen, do a pause
	 */
	public void onWindowFocusChanged(boolean hasWindowFocus) {
	    // The thread only pauses from its running state; other states ignore this.
	    if (!hasWindowFocus) 
	    	gameThread.pause();
	}
	
}
