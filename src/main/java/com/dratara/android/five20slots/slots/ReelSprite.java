/*
 * Holds one reel row: a bitmap that advance scrolls downward and setPosition fixes to a row slot.
 * While flashing, draw tilts the row back and forth and spins a glow behind it about the centre of
 * the row named by flashIndex.
 */
package com.dratara.android.five20slots.slots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One reel row. offsetY is its vertical draw position.
 */
public class ReelSprite {
	private int width = 1;
	private int height = 1;
	public int offsetY;
	private Bitmap reelBitmap;
	/**
	 * Swings by 2 per frame between -22 and 22.
	 */
	int wobble = 0;
	int rotation = 0;
	boolean wobbleDir = true;
	boolean spinning = false;
	boolean hidden = false;
	private Paint paint;
	private Bitmap glowBitmap;
	
	public int flashStyle = -1;
	public int flashIndex = -1;
	
	public ReelSprite(int width, int height, Bitmap reel, Bitmap glow, int offsetY)
	{
		this.width = width;
		this.height = height;
		this.reelBitmap = reel;
		
		this.offsetY = offsetY;
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setARGB(255, 0, 255, 0);
		paint.setStrokeWidth(10);
		
		glowBitmap = glow;
	}

	/**
	 * Rows 0 to 3 put the top edge at -height/3, 0, height/3 and 2*height/3, so row 0 sits just
	 * above the view; any other row keeps offsetY.
	 */
	public void setPosition(int row, Bitmap reel)
	{
		reelBitmap = reel;
		switch(row)
		{
			case 0:
				offsetY = - (height / 3);
			break;
			case 1:
				offsetY = 0;
			break;
			case 2:
				offsetY = height/3;
			break;
			case 3:
				offsetY = (height*2)/3;
			break;
		}
	}
	
	public void setBitmap(Bitmap reel)
	{
		reelBitmap = reel;
	}
	
	
	/* Draws the reel and, while flashing, its rotating glow. */
	public void draw(Canvas canvas) 
	{        
		if (spinning) 
		{
			int amount = 2;
			wobble += (wobbleDir?amount:-amount);
			if ((wobble > 20 && wobbleDir) || (wobble < -20 && !wobbleDir))
			{
				wobbleDir = !wobbleDir;
			}
			rotation += 6;
			canvas.save();
			rotateCanvas(canvas, rotation, flashIndex);
			
			canvas.drawBitmap(glowBitmap, -20, offsetY-20, null);			
			canvas.restore();
			
			canvas.save();
			rotateCanvas(canvas, wobble, flashIndex);
			
			canvas.drawBitmap(reelBitmap, 0, offsetY, null);			
			canvas.restore();
		} 
		else if (!hidden)
			canvas.drawBitmap(reelBitmap, 0, offsetY, null);
	}
	
	/**
	 * Pivots at half the width and at the centre of row 1, 2 or 3; any other location, such as -1,
	 * leaves the canvas unrotated.
	 */
	public void rotateCanvas(Canvas canvas, int angle, int reelLocation)
	{
		switch(reelLocation)
		{
			case 1:
				canvas.rotate((float)angle, width/2, (height / 6));
			break;
			case 2:
				canvas.rotate((float)angle, width/2, (height / 3)+(height / 6));
			break;
			case 3:
				canvas.rotate((float)angle, width/2, (height*2)/3+(height / 6));
			break;
		}
	}
	
	public void setFlash(boolean spin, int position, int style)
	{
		spinning = spin;
		flashStyle = style;
		flashIndex = position;
	}
	
	/* Advances a reel. Returns true when the reel wraps around. */
	public boolean advance(int step, int limit) 
	{
		boolean done = false;
		// Wraps the row above the view and keeps the overshoot: height 900, offsetY 898 and step 5
		// give -300 + (-2) + 5 = -297.
		if (height > offsetY+step)
			offsetY += step;
		else
		{
			offsetY = - (height / 3) + (offsetY-height) + step ;
			done = true;
		}
		return done;
	}
}
