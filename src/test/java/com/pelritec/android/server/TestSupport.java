package com.pelritec.android.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Shared test helper: waits for work on real background threads (AsyncTask, the web service)
 * while running the main looper.
 */
public final class TestSupport {

	private TestSupport() {
	}

	/** Idles the main looper with short sleeps until the condition holds; false after 20 s. */
	public static boolean waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return true;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return condition.getAsBoolean();
	}
}
