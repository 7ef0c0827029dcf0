/*
 * Immutable record of one winning payline, pairing its cells and payout with the bet and the line
 * index so the win display can draw the line and total it.
 */
package com.dratara.android.five20slots.game;

/**
 * One paying line of a spin, kept for the win display.
 */
public class WinningLine {
	/** The five cells of the line, as in ReelConfig.paylines. */
	public final int[] positions;
	/** PayoutCalculator's result: payout per bet unit, then the number of matched reels. */
	public final long[] payout;
	/** The bet per line the spin was played at. */
	public final long bet;
	/** Index of the line in ReelConfig.paylines and ReelConfig.paylinePaths. */
	public final int lineIndex;

	public WinningLine(int[] positions, long[] payout, long bet, int lineIndex)
	{
		// Both arrays are stored as given, not copied, so a caller that changes them later also
		// changes this line.
		this.positions = positions;
		this.payout = payout;
		this.bet = bet;
		this.lineIndex = lineIndex;
	}
}
