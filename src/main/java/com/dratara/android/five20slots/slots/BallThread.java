package com.dratara.android.five20slots.slots;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.dratara.android.five20slots.R;

/**
 * Game thread for the ball. Every field it touches is guarded by the surfaceHolder monitor. State
 * codes: 1 lose, 2 pause, 3 ready, 4 running, 5 win.
 */
class BallThread extends Thread 
{
	final SlotOrg owner;
	private Handler handler;

	/** Whether the thread loop should keep running. */
	private volatile boolean running = false;

	/** Handle to the surface manager object we interact with */
	private SurfaceHolder surfaceHolder;

	private int ballWidth;
	private int ballHeight;
	
	/**Background image **/
	private Bitmap background;

	/** The state of the game. One of READY, RUNNING, PAUSE, LOSE, or WIN */
	private int state;

	
	/** Paint to draw the lines on screen. */
	private Paint greenPaint;
	private Paint yellowPaint;

	private RectF barRect;
	
	
	/** The drawables used for the ball */
	private Drawable stillDrawable;
	private Drawable spinningDrawable;
	private Drawable winDrawable;
	
	/** Current height of the viewport */
	private int viewHeight = 1;
	
	/** Current width of the viewport */
	private int viewWidth = 1;
	 
	/** Velocity and position of the ball.. */
	private double ballX;
	private double ballY;
	private double velocityX;
	private double velocityY;
	private double angle;

	/** Whether force is currently applied to the ball. */
	private boolean spinning;

	/** Which direction should the ball be pushed? */
	private int spinDirection;
	
	/** Total amount of energy to give the ball. */
	private double energy;

	/** Left edge of the target */
	private int targetLeft;

	/** Size of the target */
	private int targetWidth;
	
	/** Number of accumulated hits. */
	private int hitCount;
	
	/** Time of the next frame. */
	private long nextMoveTime;
	
	/** Maximum power we can have. */
	private int powerLimit;

	/** Acceptable angle to get into the hole. */
	private int hitWindow;
	
	/** The difficulty setting */
	private int difficulty;
	
	
	public BallThread(final SlotOrg owner, SurfaceHolder holder, Context context, Handler handler) 
	{
		this.owner = owner;
		// get handles to some important objects
		surfaceHolder = holder;
		this.handler = handler;
		// showState and updatePhysics read resources through owner.context.
		owner.context = context;
		
		Resources res = context.getResources();
		stillDrawable = res.getDrawable(R.drawable.ball_still);
		spinningDrawable = res.getDrawable(R.drawable.ball_spinning);
		winDrawable = res.getDrawable(R.drawable.ball_win);
		background = BitmapFactory.decodeResource(res, R.drawable.ball_background);

		// Use the regular spinner image for the bounds calculations

		ballWidth = stillDrawable.getIntrinsicWidth();
		ballHeight = stillDrawable.getIntrinsicHeight();

		// Initialize paints for speedometer
		greenPaint = new Paint();
		greenPaint.setAntiAlias(true);
		greenPaint.setARGB(255, 0, 255, 0);

		yellowPaint = new Paint();
		yellowPaint.setAntiAlias(true);
		yellowPaint.setARGB(255, 120, 180, 0);

		barRect = new RectF(0, 0, 0, 0);

		hitCount = 0;
		difficulty = 2;

		// initial show-up of the spinner
		ballX = ballWidth;
		ballY = ballHeight * 2;
		energy = 60;
		velocityX = 0;
		velocityY = 0;
		angle = 0;  // upwards
		spinning = true;
	}
	

	/*
	 * @param mCanvas The canvas on which to draw the spinner
	 */
	private void drawScene(Canvas mCanvas) {
		// draw the background image. Operations on the Canvas accumulate
		// so this is like clearing the screen.
		mCanvas.drawBitmap(background, 0, 0, null);

		int barTop = viewHeight-8;

		// Compute canvas-based spinner position (ballX is the bitmap's
		// center)
		int ballTop = viewHeight - (((int)ballY) + (ballHeight / 2));
		int ballLeft = ((int)ballX) - (ballWidth / 2);

		// Draw the energy bar
		int energyWidth = (int) (energy * 100.0 / 100.0);
		barRect.set(4, 4, energyWidth + 4, 14);
		mCanvas.drawRect(barRect, greenPaint);
		
		// Draw the power bar
		double speed =  Math.sqrt(velocityX*velocityX + velocityY*velocityY);
		// Scaled so a speed of 120 fills 100 px; a speed of 60 gives 50 px.
		int speedWidth =  (int) (100.0 * speed / 120.0);
		if (speed <= powerLimit) 
		{
			barRect.set(108, 4, speedWidth + 108, 14);
			mCanvas.drawRect(barRect, greenPaint);
		} 
		else 
		{
			barRect.set(108, 4, speedWidth + 108, 14);
			mCanvas.drawRect(barRect, yellowPaint);
			// on top of that, draw green up to powerLimit
			int limitWidth = (100 * powerLimit)/ 120;
			barRect.set(108, 4, limitWidth + 108, 14);
			mCanvas.drawRect(barRect, greenPaint);
		}

		// draw target
		mCanvas.drawLine(targetLeft, barTop+1, targetLeft+targetWidth, barTop+1, greenPaint);

		// draw circle
		mCanvas.save();
		// Pivot at the ball centre in flipped canvas coordinates.
		mCanvas.rotate( (float)angle, (float)ballX, (float)viewHeight - (float)ballY );

		// In state 1, winDrawable is drawn whether or not spinning is set.
		if (state == 1) 
		{
			winDrawable.setBounds(ballLeft, ballTop, ballLeft+ballWidth, ballTop+ballHeight);
			winDrawable.draw(mCanvas);
		}
		else 
		{
			if (spinning) 
			{
				spinningDrawable.setBounds(ballLeft, ballTop, ballLeft + ballWidth, ballTop + ballHeight);
				spinningDrawable.draw(mCanvas);
			} 
			else 
			{
				stillDrawable.setBounds(ballLeft, ballTop, ballLeft + ballWidth, ballTop + ballHeight);
				stillDrawable.draw(mCanvas);
			}
		}
		mCanvas.restore();
	}

    
	/**
	 * Advances the ball by the time passed since the last move.
	 */
	private void updatePhysics() 
	{
       long now = System.currentTimeMillis();

		// Do nothing if nextMoveTime is in the future.
		// This allows the game-start to delay the start of the physics
		// by 100ms.
       if (nextMoveTime > now) return;

		// Seconds since the last move; 16 ms gives 0.016.
		double delta = (now - nextMoveTime) / 1000.0;

		if (spinDirection != 0) 
		{
			// Turns at 120 degrees per second.
			angle += spinDirection * (120.0 * delta);

			// Keep angle in the [0..360[ range.
			if (angle < 0) 
			{
				angle += 360;
			} 
			else if (angle >= 360) 
			{
				angle -= 360;
			}
		}

		// Base velocity changes -- 0 for x, gravity for y
		double ax = 0.0;
		double ay = -35.0 * delta;

		if (spinning) 
		{
			// Thrust burns 10 energy per second, so 60 energy lasts 6 s.
			double spinEnergy = 10 * delta;
			double spinDelta;
			
			if (spinEnergy > energy) 
			{ 
				// only the remaining energy is spent, over a shorter time
				spinDelta = energy / spinEnergy * delta;
				spinEnergy = energy;

				spinning = false;
			}
			else
			{
				spinDelta = delta;
			}
			energy -= spinEnergy;

			// Thrust is 80 per second squared along angle; angle 0 pushes straight up.
			double a = 80.0 * spinDelta;

			// convert angle to radians
			double angleRadian = 2 * Math.PI * angle / 360.0;
			ax = Math.sin(angleRadian) * a;
			ay = a * Math.cos(angleRadian) + ay;
		}

		// Figure motions.
		double oldVx = velocityX;
		double oldVy = velocityY;

		velocityX += ax;
		velocityY += ay;

		// Uses the average of the old and new velocity over the interval.
		ballX += (velocityX + oldVx) * delta / 2;
		ballY += (velocityY + oldVy) * delta / 2;

		// The next delta then covers only the time since this step.
		nextMoveTime = now;

		// Bottom line == 8, in canvas pixels, corresponds to 0 in ball
		// space.

		double ringY = ballHeight / 2 + 8;

		// Example: ballHeight 40 gives ringY 28 and pass 11.
		double pass = ringY - 25.0 + 8.0;

		if (ballY <= pass) { // arrived on target line or below
			ballY = pass; // not below!

			int newMode = 1; // Assume losing.

			double speed = Math.sqrt(velocityX*velocityX + velocityY*velocityY);
			// Counts as a hit only if the whole ball width lies inside the target span.
			boolean targetHit = (targetLeft <= ballX - ballWidth / 2) && 
				(ballX + ballWidth / 2 <= targetLeft + targetWidth);

			// A fast, upside-down landing scores and relaunches at once, with no status text.
			if (targetHit && Math.abs(angle - 180) < hitWindow &&
					speed > 180) 
			{
				hitCount++;
				launch();
			} 
			else 
			{
				// An upright landing at or below powerLimit wins. Anything else is state 1, which
				// clears hitCount.
				if (targetHit && (angle <= hitWindow || angle >= 360 - hitWindow) && 
						!(speed > powerLimit)) 
				{
					// Slow enough and roughly upright, counts as a win
					newMode = 5;
					hitCount++;
				}
				showState(newMode, "");
			}
		}
	}		
	
	/**
	 * Kick off a new ball.
	 */
	public void launch() {
		// Difficulty 0 loosens every limit, 1 tightens them, and 2 keeps the base values. With
		// ballWidth 40, targetWidth is 64, becoming 85 at level 0 and 48 at level 1.
		synchronized (surfaceHolder) {

			energy = 60;
			spinning = false;
			targetWidth = (int) (ballWidth * 1.6);
			powerLimit = 28;
			hitWindow = 18;

			double ySpeed = 30; // speed towards target line

			if (difficulty == 0) {
				energy = (energy * 3) / 2;
				targetWidth = (targetWidth * 4) / 3;
				powerLimit = (powerLimit * 3) / 2;
				hitWindow = (hitWindow * 4) / 3;

				ySpeed = 22;
			} else if (difficulty == 1) {
				energy = (energy * 7) / 8;
				targetWidth = (targetWidth * 3) / 4;
				powerLimit = (powerLimit * 7) / 8;
				hitWindow = (hitWindow * 3) / 4;

				ySpeed = 40;
			}

			ballX = viewWidth / 2;
			ballY = viewHeight - ballHeight / 2;

			// velocityY falls in (-ySpeed, 0] and velocityX in [-ySpeed, ySpeed).
			velocityY = Math.random() * -ySpeed;
			velocityX = Math.random() * 2.0 * ySpeed - ySpeed;

			angle = 0; // upwards

			// Pick a target whose left edge lies more than a sixth of the
			// view height away from the ball's left edge.
			do {
				// This needs a view wide enough for such a spot to exist; otherwise the loop never
				// ends.
				targetLeft = (int) (Math.random() * (viewWidth - targetWidth));
			} while (!(Math.abs(targetLeft - (ballX - ballWidth / 2)) > viewHeight / 6));

			// Start the physics 100ms from now.
			nextMoveTime = System.currentTimeMillis() + 100;

			// State 4 hides the status text.
			setState(4);
		}
	}

	/**
	 * Sets the state of the game.
	 * 
	 * @param mode
	 *            one of the state values
	 */
	public void setState(int mode) {
		// The monitor is reentrant, so showState can take it again.
		synchronized (surfaceHolder) {
			showState(mode, null);
		}
	}

    /* Callback invoked when the surface dimensions change. */
	public void resizeView(int width, int height) 
	{
		// synchronized to make sure these all change atomically
		synchronized (surfaceHolder) 
		{
			viewWidth = width;
			viewHeight = height;

			// don't forget to resize the background image
			background = Bitmap.createScaledBitmap(background, width, height, true);
		}
	}

	/**
	 * Pauses the physics update & animation.
	 */
	public void pause() {
		synchronized (surfaceHolder) {
			if (state == 4)
				setState(2);
		}
	}
	
	/**
	 * Standard override to get key-press events.
	 */
	boolean handleKeyDown(int keyCode, KeyEvent msg) {
		boolean handled = false;

		synchronized (surfaceHolder) {
			boolean shoot = false;

			// Support multiple key bindings to get the "shoot" action.
			if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
				shoot = true;

			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
				shoot = true;

			if (keyCode == KeyEvent.KEYCODE_S)
				shoot = true;

			if (shoot) {
				// ready, lose or win
				if ((state == 3) || (state == 1)
						|| (state == 5)) {
					launch();
					return true;
				}

				// paused
				if (state == 2) {
					unpause();
					return true;
				}
			}

			// running
			if (state == 4) {
				if (keyCode == KeyEvent.KEYCODE_SPACE
						|| (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
					// Kick.
					setSpinning(true);
					return true;
				}

				if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
						|| (keyCode == KeyEvent.KEYCODE_Q)) {
					spinDirection = -1;
					return true;
				}

				if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
						|| (keyCode == KeyEvent.KEYCODE_W)) {
					spinDirection = 1;
					return true;
				}

				// DPAD_UP pauses, too.
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					pause();
					return true;
				}

			}

			return handled;
		}
	}

	/**
	 * Standard override to get key-release events. We can't use a simple key
	 * status show since multiple keys might be pressed at the same time (arrow +
	 * space for example)
	 */
	boolean handleKeyUp(int keyCode, KeyEvent msg) {
		boolean handled = false;

		synchronized (surfaceHolder) {
			if (state == 4) {
				if ((keyCode == KeyEvent.KEYCODE_SPACE)
						|| (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
					setSpinning(false);
					handled = true;
				}

				if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
						|| (keyCode == KeyEvent.KEYCODE_Q)
						|| (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
						|| (keyCode == KeyEvent.KEYCODE_W)) {
					spinDirection = 0;
					handled = true;
				}

			}

			return handled;
		}
	}

	/**
	 * The thread's main loop
	 */
	public void run() {
		while (running) {
			Canvas c = null;
			try {
				c = surfaceHolder.lockCanvas(null);
				// The canvas is locked before the monitor is taken; the same order is kept in
				// every frame.
				synchronized (surfaceHolder) {
					if (state == 4)
						updatePhysics();

					drawScene(c);
				}
			} finally {
				// do this in a finally so that if an exception is thrown
				// during the above, we don't leave the Surface in an
				// inconsistent state
				if (c != null) {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
	}

	/**
	 * Sets whether the player is currently applying force to the ball.
	 * 
	 * @param isSpinning
	 */
	public void setSpinning(boolean isSpinning) 
	{
		synchronized (surfaceHolder) 
		{
			spinning = isSpinning;
		}
	}

	/**
	 * Used to signal the thread whether it should be running or not.
	 * Passing true allows the thread to run; passing false will shut it
	 * down if it's already running. Calling start() after this was most
	 * recently called with false will result in an immediate shutdown.
	 * 
	 * @param b true to run, false to shut down
	 */
	public void setActive(boolean b) 
	{
    	running = b;
	}

	/**
	 * Resumes from a pause.
	 */
	public void unpause() 
	{
		// Move the real time clock up to now
		synchronized (surfaceHolder) 
		{
			// Without this, the first delta after a pause would include the whole paused time. The
			// 100 ms gives a short grace period.
			nextMoveTime = System.currentTimeMillis() + 100;
		}
		// setState takes the lock itself.
		setState(4);
	}

	/**
	 * Sets the game mode. That is, whether we are running, paused, in the
	 * failure state, in the victory state, etc.
	 * 
	 * @param mode one of the state values
	 */
	public void showState(int mode, CharSequence message) 
	{
		/*
		 * This method optionally can cause a text message to be displayed
		 * to the user when the mode changes. Since the View that actually
		 * renders that text is part of the main View hierarchy and not
		 * owned by this thread, we can't touch the state of that View.
		 * Instead we use a Message + Handler to relay commands to the main
		 * thread, which updates the user-text View.
		 */
		
		synchronized (surfaceHolder) 
		{
	        state = mode;
	        
	        // running
	        if (state == 4)
			{
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putString("text", "");
					b.putInt("viz", View.INVISIBLE);
					msg.setData(b);
					handler.sendMessage(msg);
	        }
			else 
			{
				// Leaving the running state drops thrust and turning, so keys held across a pause
				// have no effect afterwards.
				spinDirection = 0;
				spinning = false;

				Resources res = owner.context.getResources();
				CharSequence str = "";
				
				if (state == 3)
					str = res.getText(R.string.mode_ready);
				else if (state == 2)
					str = res.getText(R.string.mode_pause);		  	       
				else if (state == 1)
					str = res.getText(R.string.mode_lose);
				else if (state == 5)
					str = res.getString(R.string.mode_win_prefix)
							+ hitCount
							+ " "
							+ res.getString(R.string.mode_win_suffix);

				if (message != null) 
					str = message + "\n" + str;

				// Cleared after the text is built, so the win count shown earlier was already
				// final.
				if (state == 1) 
					hitCount = 0;

				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putString("text", str.toString());
				b.putInt("viz", View.VISIBLE);
				msg.setData(b);
				handler.sendMessage(msg);
			}
	    } // state is now changed
    }
}
