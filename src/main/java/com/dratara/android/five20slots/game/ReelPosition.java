/*
 * Fixed set of position constants. The first thirty come in L/R pairs, and the rest add a trailing
 * digit in no sorted order. Ordinals follow declaration order, so inserting or moving a constant
 * shifts the ordinal of every later one.
 */
package com.dratara.android.five20slots.game;

public enum ReelPosition {
	REEL_1_1_L, REEL_1_1_R,
	REEL_1_2_L, REEL_1_2_R,
	REEL_1_3_L, REEL_1_3_R,
	REEL_1_4_L, REEL_1_4_R,
	REEL_1_5_L, REEL_1_5_R,
	
	REEL_2_1_L, REEL_2_1_R,
	REEL_2_2_L, REEL_2_2_R,
	REEL_2_3_L, REEL_2_3_R,
	REEL_2_4_L, REEL_2_4_R,
	REEL_2_5_L, REEL_2_5_R,
	
	REEL_3_1_L, REEL_3_1_R,
	REEL_3_2_L, REEL_3_2_R,
	REEL_3_3_L, REEL_3_3_R,
	REEL_3_4_L, REEL_3_4_R,
	REEL_3_5_L, REEL_3_5_R,

	/**
	 * Constants with a trailing digit start after the thirty paired ones, so REEL_1_1_R2 has
	 * ordinal 30.
	 */
	REEL_1_1_R2, REEL_2_2_L1, REEL_2_2_R3, 
	REEL_3_3_L2, REEL_3_3_R2, REEL_2_4_L3, 
	REEL_2_4_R1, REEL_1_5_L2, REEL_3_1_R2, 

	REEL_2_2_L3, REEL_2_2_R1, REEL_1_3_L2, 
	REEL_1_3_R2, REEL_2_4_L1, REEL_2_4_R3, 
	REEL_3_5_L2, REEL_2_1_R1, REEL_1_2_L2, 
	REEL_1_4_R2, REEL_2_5_L1, REEL_2_1_R3, 
	REEL_3_2_L2, REEL_3_4_R2, REEL_2_5_L3, 
	REEL_1_2_R2, REEL_2_3_L1, REEL_2_3_R3, 
	REEL_3_4_L2, REEL_3_2_R2, REEL_2_3_L3, 
	REEL_2_3_R1, REEL_1_4_L2, REEL_1_2_R3, 
	REEL_3_3_L1, REEL_3_3_R1, REEL_1_4_L3, 
	REEL_3_2_R1, REEL_1_3_L3, REEL_1_3_R3,
	REEL_3_4_L1, REEL_1_1_R3, REEL_3_2_L1, 
	REEL_3_4_R1, REEL_1_5_L3, 
	
}
