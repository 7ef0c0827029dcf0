/*
 * Helpers shared by Robolectric tests. storeSignIn puts a signed-in account into the app's
 * preferences. waitUntil drains the main looper until results from background threads arrive. tap
 * sends a finger's down and up through the window, then drains the looper so the click runs.
 */
package com.pelritec.android.server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: waits for work on real background threads (AsyncTask, the web service)
 * while running the main looper, and taps the screen as a finger would.
 */
public final class TestSupport {

	private TestSupport() {
	}

	/** Stores a signed-in account as the picker leaves it: its name and a cookie of today. */
	public static void storeSignIn(String email, String authCookie) {
		AppPreferences.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("accountName", email)
				.putString("authCookie", authCookie).putLong("authCookieDate", System.currentTimeMillis()).commit();
	}

	/** Idles the main looper with short sleeps until the condition holds; false after 20 s. */
	public static boolean waitUntil(BooleanSupplier condition) {
		// The deadline uses the wall clock because the awaited work runs on real threads.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return true;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Restores the interrupt flag for the caller and gives up at once, reporting
				// false.
				Thread.currentThread().interrupt();
				return false;
			}
		}
		// One last drain and check, so work that lands during the final sleep still counts.
		shadowOf(Looper.getMainLooper()).idle();
		return condition.getAsBoolean();
	}

	/**
	 * Taps the middle of the clickable view that shows that text through the window, as a finger
	 * would; the view must lie whole inside the window.
	 */
	public static void tap(Activity activity, String text) {
		View root = activity.getWindow().getDecorView();
		ArrayList<View> found = new ArrayList<View>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Labels that only show the text are dropped; get(0) then throws when no clickable match
		// remains.
		found.removeIf(view -> !view.isClickable());
		View view = found.get(0);
		Rect shown = new Rect();
		// The visible rect is in window coordinates. When it matches the view's size, nothing
		// clips the view, so its centre really lies on it.
		assertTrue(text + " is not shown whole", view.getGlobalVisibleRect(shown)
				&& shown.width() == view.getWidth() && shown.height() == view.getHeight());
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
			// Sent to the root rather than the view, so whichever view sits on top at that point
			// gets the touch.
			root.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
