/*
 * Overshooting ease-out curve with tension 1.5: f(t) = (t-1)²(2.5(t-1)+1.5)+1, which runs past 1
 * and settles back at 1.
 */
package com.pelritec.android.quickaction;

import android.view.animation.Interpolator;

/**
 * Pace of the gd_rack animation that slides a bar's rack of items in: it runs a little past its
 * end and settles back, like a rack that is pushed in and springs back.
 */
class RackInterpolator implements Interpolator {

	private static final float TENSION = 1.5f;

	RackInterpolator(QuickActionBar bar) {
	}

	@Override
	public float getInterpolation(float t) {
		// Shifts t into -1..0. At t=0 the curve gives 1·(-2.5+1.5)+1 = 0, and at t=1 it gives
		// exactly 1. At t=0.6 it gives 0.16·(-1+1.5)+1 = 1.08, the overshoot.
		t -= 1.0f;
		return t * t * ((TENSION + 1) * t + TENSION) + 1.0f;
	}
}
