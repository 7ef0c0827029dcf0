/*
 * Scores one five-symbol payline read from reel 1 onward. It returns a two-element array of payout
 * per bet unit and matched reel count. Symbols are drawable resource ids. The branches are tested
 * in a fixed order, and the first whose opening test holds sets the result, so a line is scored
 * once. Matches are counted only as an unbroken run from reel 1, so symbols after the first
 * mismatch never count.
 */
package com.dratara.android.five20slots.game;

import com.dratara.android.five20slots.R;

public class PayoutCalculator {

	/*
	 * five_20_1 substitutes for the other symbols (except five_20_11).
	 * result[0] is the payout per bet unit, result[1] the number of matched reels.
	 */
	 
	public static long[] calculatePayout(int[] payout_line) 
	{
		// new long[2] starts as {0, 0}, which is also what a losing line returns.
		long result[]=new long[2];
		// Only the first five entries are read; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		int reel1=payout_line[0];
		int reel2=payout_line[1];
		int reel3=payout_line[2];
		int reel4=payout_line[3];
		int reel5=payout_line[4];
		// Each symbol branch needs reel 1 to be that symbol itself; later reels may be the symbol
		// or five_20_1. For example, five_20_10, five_20_1, five_20_10, five_20_3, five_20_10
		// stops at reel 4 and returns {10, 3}.
		if ( (reel1 == R.drawable.five_20_10) &&
			 ((reel2 == R.drawable.five_20_10) || (reel2 == R.drawable.five_20_1))
			 &&
			 ((reel3 == R.drawable.five_20_10) || (reel3 == R.drawable.five_20_1))
			 ) 
		{
			// A wild in reel 4 or 5 also counts. Five_20_10 on reels 1 to 4 with five_20_1 on reel
			// 5 gives {50, 5}.
			if ( (reel4 == R.drawable.five_20_10) || (reel4 == R.drawable.five_20_1)){
				if ( (reel5 == R.drawable.five_20_10) || (reel5 == R.drawable.five_20_1)) {
					result[0]=50;
					result[1]=5;
				} 
				else 
				{
					result[0]=25;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=10;
				result[1]=3;
			}
		} 
		else if ( (reel1 == R.drawable.five_20_9) &&
				 ((reel2 == R.drawable.five_20_9) || (reel2 == R.drawable.five_20_1))
				 &&
				 ((reel3 == R.drawable.five_20_9) || (reel3 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel4 == R.drawable.five_20_9) || (reel4 == R.drawable.five_20_1)) {
				if ( (reel5 == R.drawable.five_20_9) || (reel5 == R.drawable.five_20_1)) {
					result[0]=50;
					result[1]=5;
				} 
				else 
				{
					result[0]=25;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=10;
				result[1]=3;
			}
		}
		else if ( (reel1 == R.drawable.five_20_8) &&
				 ((reel2 == R.drawable.five_20_8) || (reel2 == R.drawable.five_20_1))
				 &&
				 ((reel3 == R.drawable.five_20_8) || (reel3 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel4 == R.drawable.five_20_8) || (reel4 == R.drawable.five_20_1)) {
				if ( (reel5 == R.drawable.five_20_8) || (reel5 == R.drawable.five_20_1)) {
					result[0]=100;
					result[1]=5;
				} 
				else 
				{
					result[0]=50;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=15;
				result[1]=3;
			}
		}
		else if ( (reel1 == R.drawable.five_20_7) &&
				 ((reel2 == R.drawable.five_20_7)  || (reel2 == R.drawable.five_20_1))
				 &&
				 ((reel3 == R.drawable.five_20_7) || (reel3 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel4 == R.drawable.five_20_7) || (reel4 == R.drawable.five_20_1)) {
				if ( (reel5 == R.drawable.five_20_7) || (reel5 == R.drawable.five_20_1)) {
					result[0]=100;
					result[1]=5;
				} 
				else 
				{
					result[0]=25;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=15;
				result[1]=3;
			}
		}
		else if ( (reel1 == R.drawable.five_20_5) &&
				 ((reel2 == R.drawable.five_20_5) || (reel2 == R.drawable.five_20_1))
				 &&
				 ((reel3 == R.drawable.five_20_5) || (reel3 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel4 == R.drawable.five_20_5) || (reel4 == R.drawable.five_20_1)) {
				if ( (reel5 == R.drawable.five_20_5) || (reel5 == R.drawable.five_20_1)) {
					result[0]=200;
					result[1]=5;
				} 
				else 
				{
					result[0]=75;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=20;
				result[1]=3;
			}
		}
		else if ( (reel1 == R.drawable.five_20_6) &&
				 ((reel2 == R.drawable.five_20_6) || (reel2 == R.drawable.five_20_1))
				 &&
				 ((reel3 == R.drawable.five_20_6) || (reel3 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel4 == R.drawable.five_20_6) || (reel4 == R.drawable.five_20_1)) {
				if ( (reel5 == R.drawable.five_20_6) || (reel5 == R.drawable.five_20_1)) {
					result[0]=200;
					result[1]=5;
				} 
				else 
				{
					result[0]=75;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=20;
				result[1]=3;
			}
		}
		else if ( (reel1 == R.drawable.five_20_4) &&
				((reel2 == R.drawable.five_20_4) || (reel2 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel3 == R.drawable.five_20_4) || (reel3 == R.drawable.five_20_1)) {
				if ( (reel4 == R.drawable.five_20_4) || (reel4 == R.drawable.five_20_1)) {
					if ( (reel5 == R.drawable.five_20_4) || (reel5 == R.drawable.five_20_1)) {
						result[0]=300;
						result[1]=5;
					} 
					else 
					{
						result[0]=100;
						result[1]=4;
					}
				} 
				else 
				{
					result[0]=25;
					result[1]=3;
				}
			} 
			else 
			{
				// For example, five_20_4, five_20_4 followed by a non-matching reel 3 returns {2,
				// 2}, which SpinEndHandler turns into 10 at currentBet 5.
				result[0]=2;
				result[1]=2;
			}
		}
		else if ( (reel1 == R.drawable.five_20_3)  &&
				((reel2 == R.drawable.five_20_3) || (reel2 == R.drawable.five_20_1))
				 ) 
		{
			if ( (reel3 == R.drawable.five_20_3) || (reel3 == R.drawable.five_20_1)) {
				if ( (reel4 == R.drawable.five_20_3) || (reel4 == R.drawable.five_20_1) ){
					if ( (reel5 == R.drawable.five_20_3) || (reel5 == R.drawable.five_20_1)) {
						result[0]=500;
						result[1]=5;
					} 
					else 
					{
						result[0]=150;
						result[1]=4;
					}
				} 
				else 
				{
					result[0]=30;
					result[1]=3;
				}
			}
			else 
			{
				result[0]=2;
				result[1]=2;
			}
		} 
		else if ( (reel1 == R.drawable.five_20_2) &&
				  ((reel2 == R.drawable.five_20_2) || (reel2 == R.drawable.five_20_1))
				   ) 
		{
			if ( (reel3 == R.drawable.five_20_2) || (reel3 == R.drawable.five_20_1)) {
				if ( (reel4 == R.drawable.five_20_2) || (reel4 == R.drawable.five_20_1)) {
					if ( (reel5 == R.drawable.five_20_2) || (reel5 == R.drawable.five_20_1)) {
						result[0]=1000;
						result[1]=5;
					} 
					else 
					{
						result[0]=200;
						result[1]=4;
					}
				} 
				else 
				{
					result[0]=40;
					result[1]=3;
				}
			}
			else 
			{
				result[0]=3;
				result[1]=2;
			}
		} 
		else if ( (reel1 == R.drawable.five_20_11) &&
				  (reel2 == R.drawable.five_20_11) &&
				  (reel3 == R.drawable.five_20_11) 
				   ) 
		{
			if ( (reel4 == R.drawable.five_20_11)  ) {
				if ( (reel5 == R.drawable.five_20_11)) {
					result[0]=100;
					result[1]=5;
				} 
				else 
				{
					result[0]=25;
					result[1]=4;
				}
			} 
			else 
			{
				result[0]=5;
				result[1]=3;
			}
		}
		else if (((reel1 == R.drawable.five_20_1) &&  (reel2 == R.drawable.five_20_1)))
		{
				if ( ((reel3 == R.drawable.five_20_1)))
				{
					if (((reel4 == R.drawable.five_20_1)))
					{
						{
							if (((reel5 == R.drawable.five_20_1)))
							{
								// Five five_20_1 symbols give 5000 per unit, the largest payout in
								// this table.
								result[0]=5000;
								result[1]=5;
							}
							else
							{
								result[0]=500;
								result[1]=4;
							}
						}
					}
					else
					{
						result[0]=50;
						result[1]=3;
					}
				}
				else
				{
					result[0]=5;
					result[1]=2;
				}
		}
		else 
		{
			result[0]=0;
			result[1]=0;
		}
		return result;
	}
}
