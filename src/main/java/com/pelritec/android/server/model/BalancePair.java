/*
 * Holds an immutable pair of won and lost token totals for one batch; the losses are a positive
 * amount.
 */
package com.pelritec.android.server.model;

/**
 * One batch of results for the game's web service: the tokens won and the tokens lost (a positive
 * amount) since the last batch.
 */
public class BalancePair {

	private final long wins;
	private final long losses;

	public BalancePair(long wins, long losses) {
		this.wins = wins;
		this.losses = losses;
	}

	public long getWins() {
		return wins;
	}

	public long getLosses() {
		return losses;
	}
}
