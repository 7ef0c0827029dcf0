package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dratara.android.five20slots.R;

/**
 * Base frame loop. Mode codes: 1 lose, 2 pause, 3 ready, 4 running, 5 win.
 */
public abstract class ModeThread extends Thread
{
	private Context appContext;

	/** Handler that relays status text to the UI thread. */
	private Handler uiHandler;

	/** Whether the thread loop should keep running. */
	private volatile boolean running = false;
	private int frameCount = 1;
	private int frameLimit = 1;
	/** The state of the game. One of READY, RUNNING, PAUSE, LOSE, or WIN */
	private int mode;
	private int winCount;

	/** Time of the next frame. */
	protected long nextFrameTime;

	public ModeThread(Context appCtx, Handler hdr)
	{
	// get handles to some important objects
	this.uiHandler = hdr;
	this.appContext = appCtx;
	}

	protected abstract void updateState();

	public void setMode(int cue)
	{
	postStatus(cue, null);
	}

	/**
	 * Mode 4 hides the status text. Every other mode shows its string, with message, when given,
	 * on the line above.
	 */
	public void postStatus(int cue, CharSequence message)
	{
	this.mode = cue;

	// running
	if (this.mode == 4)
	{
		// The UI is reached through the Handler because this runs off the UI thread. The "text"
		// and "viz" keys are the ones MessageHandler reads.
		Message msg = uiHandler.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putString("text", "");
		bundle.putInt("viz", View.INVISIBLE);
		msg.setData(bundle);
		uiHandler.sendMessage(msg);
	}
	else
	{
		Resources resources = appContext.getResources();
		CharSequence txt = "";

		if (this.mode == 3)
			txt = resources.getText(R.string.mode_ready);
		else if (this.mode == 2)
			txt = resources.getText(R.string.mode_pause);
		else if (this.mode == 1)
			txt = resources.getText(R.string.mode_lose);
		else if (this.mode == 5)
			txt = resources.getString(R.string.mode_win_prefix)
					+ ++winCount
					+ " "
					+ resources.getString(R.string.mode_win_suffix);

		if (message != null)
		txt = message + "\n" + txt;

		// Reset after the text is built, so a lose message never shows a stale count and the next
		// win starts from zero.
		if (this.mode == 1)
		winCount = 0;

		Message msg = uiHandler.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putString("text", txt.toString());
		bundle.putInt("viz", View.VISIBLE);
		msg.setData(bundle);
		uiHandler.sendMessage(msg);
		}
	}

	/**
	 * Used to signal the thread whether it should be running or not. Passing
	 * true allows the thread to run; passing false will shut it down if it's
	 * already running. Calling start() after this was most recently called with
	 * false will result in an immediate shutdown.
	 * 
	 * @param b
	 *            true to run, false to shut down
	 */
	public void setRunning(boolean b)
	{
	running = b;
	}

	/**
	 * Draws the current frame; called on every loop iteration.
	 */
	protected abstract void renderFrame();

	/**
	 * Delays the given time by 100ms to allow coming out of pause, etc.
	 */
	public void startDelay()
	{
	// Sets nextFrameTime 100 ms ahead and switches to running.
	nextFrameTime = System.currentTimeMillis() + 100;
	setMode(4);
	}

	/**
	 * Switches to the pause mode if currently running.
	 */
	public void pause()
	{
	if (mode == 4)
		setMode(2);
	}

	/**
	 * gives whether thread is running or not
	 */
	public boolean isRunning()
	{
	return running;
	}

	/**
	 * The thread's main loop
	 */
	@Override
	public void run()
	{
	// updateState runs only in mode 4, but renderFrame runs on every pass, including while paused.
	// There is no sleep between passes.
	while (running)
	{
		if (mode == 4)
		{
			updateState();
		}

		renderFrame();
		}
	}
}
