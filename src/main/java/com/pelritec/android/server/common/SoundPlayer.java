/*
 * Plays a raw sound once on its own MediaPlayer. SoundPlayer keeps no reference to the player, so
 * the completion listener is the only place that releases it. Each call makes its own player, so
 * sounds started close together overlap rather than cut each other off.
 */
package com.pelritec.android.server.common;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short raw sound once on a player of its own, which is released when the sound ends.
 */
public class SoundPlayer {

	/**
	 * A sound that cannot be loaded (MediaPlayer.create gives null) is skipped.
	 */
	public static void play(Context context, int rawId) {
		MediaPlayer player = MediaPlayer.create(context, rawId);
		if (player == null)
			return;
		player.setOnCompletionListener(new ReleaseOnCompletion());
		player.start();
	}

	/**
	 * Releases the player that reports completion, which is the same player it was set on.
	 */
	static class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.release();
		}
	}
}
