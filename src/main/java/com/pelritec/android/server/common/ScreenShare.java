/*
 * Draws a view into a JPEG in the app's cache and starts a send chooser with a content URI for it.
 * The URI points at ScreenShareProvider, which serves the same cache file by name, so both classes
 * must agree on FILE_NAME and the authority.
 */
package com.pelritec.android.server.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sends a picture of part of the screen through the system's chooser.
 */
public class ScreenShare {

	/**
	 * One fixed name, so each share overwrites the previous picture.
	 */
	static final String FILE_NAME = "screen.jpg";

	/**
	 * Draws the view with the given id into a bitmap, writes it as a JPEG of that quality (0-100)
	 * to the cache folder and offers it to the mail apps. ScreenShareProvider lets them read it.
	 */
	public static void shareScreen(Activity activity, int viewId, int quality, ShareTarget target) {
		View view = activity.findViewById(viewId);
		// The view must be laid out: a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		File file = new File(activity.getCacheDir(), FILE_NAME);
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			} finally {
				// The stream is closed even when compress throws.
				out.close();
			}
		} catch (IOException e) {
			// On a write failure nothing is shared.
			return;
		} finally {
			// Recycled on both paths; from here on the picture lives only in the file.
			bitmap.recycle();
		}

		// The authority is the package name followed by the provider's suffix, and the path is the
		// file's name.
		Uri uri = Uri.parse("content://" + activity.getPackageName() + ScreenShareProvider.AUTHORITY_SUFFIX + "/" + FILE_NAME);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("image/*");
		send.putExtra(Intent.EXTRA_STREAM, uri);
		send.putExtra(Intent.EXTRA_SUBJECT, activity.getTitle());
		// Lets the receiving app read this one URI through the provider.
		send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivity(Intent.createChooser(send, "Send by e-mail"));
	}
}
