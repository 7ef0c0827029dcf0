/*
 * Checks line payouts and the grouping of the twenty lines through static calls only. Android is
 * used here just for symbol resource ids. Each pay call passes five symbol ids, leftmost reel
 * first, to PayoutCalculator.calculatePayout. The expected arrays read as the amount paid and the
 * length of the paying run, with {0, 0} when nothing pays.
 */
package com.dratara.android.five20slots.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dratara.android.five20slots.R;

import org.junit.Test;

/**
 * The pay rules of PayoutCalculator and the text groups of ReelConfig.classify.
 */
public class SlotRulesTest {

	/**
	 * Symbol five_20_1 acts as the wild in every case below.
	 */
	static final int WILD = R.drawable.five_20_1;

	static long[] pay(int... line) {
		return PayoutCalculator.calculatePayout(line);
	}

	@Test
	public void linesPayFromTheLeftWithTheWildStandingIn() {
		int seven = R.drawable.five_20_7, two = R.drawable.five_20_2, nine = R.drawable.five_20_9;
		assertArrayEquals(new long[]{15, 3}, pay(seven, seven, seven, nine, seven)); // the first break ends the run
		// Seven, wild, seven, wild is a four-reel run of sevens that the nine ends, so it pays 25
		// with count 4.
		assertArrayEquals(new long[]{25, 4}, pay(seven, WILD, seven, WILD, nine));
		assertArrayEquals(new long[]{100, 5}, pay(seven, seven, WILD, seven, seven));
		assertArrayEquals(new long[]{1000, 5}, pay(two, two, two, two, two));
		assertArrayEquals(new long[]{0, 0}, pay(nine, seven, seven, seven, seven)); // only the leftmost reel starts a run
		assertArrayEquals(new long[]{0, 0}, pay(seven, seven, nine, seven, seven)); // two of most symbols pay nothing
		assertArrayEquals(new long[]{3, 2}, pay(two, WILD, nine, nine, nine)); // two of 2, 3 or 4 pay
		assertArrayEquals(new long[]{2, 2}, pay(R.drawable.five_20_4, R.drawable.five_20_4, nine, nine, nine));
	}

	@Test
	public void theWildPaysOnItsOwnButNotForElevenOrFromTheFirstReel() {
		int eleven = R.drawable.five_20_11, eight = R.drawable.five_20_8;
		assertArrayEquals(new long[]{5000, 5}, pay(WILD, WILD, WILD, WILD, WILD));
		// Two wilds that start the line pay 5 on their own, while one wild followed by four eights
		// pays nothing.
		assertArrayEquals(new long[]{5, 2}, pay(WILD, WILD, eight, eight, eight));
		assertArrayEquals(new long[]{0, 0}, pay(WILD, eight, eight, eight, eight));
		// Three elevens pay 5 and the eight ends the run, yet a wild in the second reel breaks an
		// eleven run entirely.
		assertArrayEquals(new long[]{5, 3}, pay(eleven, eleven, eleven, eight, eleven));
		assertArrayEquals(new long[]{0, 0}, pay(eleven, WILD, eleven, eleven, eleven));
	}

	@Test
	public void classifyPutsEachOfTheTwentyLinesInOneOfThreeTexts() {
		int[] counts = new int[4];
		for (int line = 1; line <= 20; line++)
			counts[ReelConfig.classify(line)]++;
		assertArrayEquals(new int[]{0, 7, 7, 6}, counts);
		assertEquals(2, ReelConfig.classify(1));
		assertEquals(1, ReelConfig.classify(2));
		assertEquals(3, ReelConfig.classify(3));
		// Lines below 1 or above 20 map to 0.
		assertEquals(0, ReelConfig.classify(0));
		assertEquals(0, ReelConfig.classify(21));
	}
}
