/*
 * Runs a SlotOrg view inside a Robolectric activity, with its surface drawing into a bitmap, and
 * watches the status TextView the view updates. The test calls the holder's callbacks by hand to
 * play the surface lifecycle. It presses S to launch, then waits for the status to hide during
 * play and to reappear with the lose text when the round ends. It then destroys and recreates the
 * surface and checks that a new round can start. The finally block destroys the surface even after
 * a failed assertion, so the game's thread does not outlive the test.
 */
package com.dratara.android.five20slots.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.dratara.android.five20slots.R;
import com.pelritec.android.server.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

/** Job 18: the ball game view, driven by its keys, with its status text. */
@RunWith(RobolectricTestRunner.class)
public class SlotOrgTest {

	/** Robolectric's holder hands out no canvas; this one draws into a bitmap, as a surface would. */
	static class BitmapSurfaceHolder extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * The 200 by 60 size matches the width and height passed to surfaceChanged below.
		 */
		final Bitmap pixels = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// Every lock wraps the same bitmap, so pixels drawn in one frame stay there for the
			// next.
			return new Canvas(pixels);
		}
	}

	static class SlotOnBitmap extends SlotOrg {
		BitmapSurfaceHolder holder;

		SlotOnBitmap(Context context) {
			// A null attribute set, because the view is built in code rather than inflated.
			super(context, null);
		}

		@Override
		public SurfaceHolder getHolder() {
			// Created once and then reused, so the callbacks SlotOrg registers and the holder the
			// test drives are the same object.
			if (holder == null)
				holder = new BitmapSurfaceHolder();
			return holder;
		}
	}

	@Test
	public void launchKeyStartsABallThatEndsInALoss() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SlotOnBitmap slot = new SlotOnBitmap(activity);
		TextView status = new TextView(activity);
		activity.setContentView(slot);
		slot.setTextView(status);
		// The ready text appears before any surface exists.
		assertTrue(TestSupport.waitUntil(() -> activity.getString(R.string.mode_ready).equals(status.getText().toString())));

		SurfaceHolder holder = slot.getHolder();
		// Each registered callback gets created and then changed with the bitmap's own size, in
		// the order a real surface reports them.
		for (SurfaceHolder.Callback callback : slot.holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 200, 60);
		}
		try {
			assertTrue(slot.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S)));
			assertTrue(TestSupport.waitUntil(() -> status.getVisibility() == View.INVISIBLE));
			// Without thrust the ball falls too fast to land softly: the round is lost.
			assertTrue(TestSupport.waitUntil(() -> status.getVisibility() == View.VISIBLE));
			// The lose text is preceded by a newline.
			assertEquals("\n" + activity.getString(R.string.mode_lose), status.getText().toString());

			// The screen goes away and comes back: a new surface gets a thread that runs.
			for (SurfaceHolder.Callback callback : slot.holder.getCallbacks()) {
				// Destroy followed by create on the same holder must leave the view able to reach
				// ready and start again.
				callback.surfaceDestroyed(holder);
				callback.surfaceCreated(holder);
				callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 200, 60);
			}
			assertTrue(TestSupport.waitUntil(() -> activity.getString(R.string.mode_ready).equals(status.getText().toString())));
			assertTrue(slot.onKeyDown(KeyEvent.KEYCODE_S, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S)));
			assertTrue(TestSupport.waitUntil(() -> status.getVisibility() == View.INVISIBLE));
		} finally {
			for (SurfaceHolder.Callback callback : slot.holder.getCallbacks())
				callback.surfaceDestroyed(holder);
		}
	}
}
