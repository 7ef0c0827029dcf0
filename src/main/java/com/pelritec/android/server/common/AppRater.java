/*
 * Counts landing-screen starts in its own preferences file. checkRateDialog is the entry point: it
 * skips a repeat call for the same activity, stops for good once the never-again flag is set, and
 * otherwise increments and stores the count. It shows the dialog when the count reaches the
 * threshold. Rate it now and no thanks set the flag, remind me later resets the count, and close
 * leaves both alone.
 */
package com.pelritec.android.server.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.pelritec.android.server.Ids;
import com.pelritec.android.server.Layouts;
import com.pelritec.android.server.Strings;

import java.lang.ref.WeakReference;

/**
 * The rate-us prompt. Each start of a landing screen is counted in the preferences; once the count
 * reaches LAUNCHES_UNTIL_PROMPT the prompt shows, until the player rates the app or says no thanks.
 * Remind me later starts the count again.
 */
public class AppRater {

	static final String PREFS_NAME = "apprater";
	static final String LAUNCH_COUNT = "launch_count";
	static final String DONT_SHOW_AGAIN = "dontshowagain";
	static final int LAUNCHES_UNTIL_PROMPT = 5;

	/**
	 * The last activity counted. A landing that extends another landing reaches this method from
	 * both onCreate methods; it is one start and gets one prompt.
	 */
	private static WeakReference<Activity> lastChecked = new WeakReference<Activity>(null);

	public static void checkRateDialog(Activity activity) {
		// An identity check; the weak reference lets a finished activity be collected.
		if (lastChecked.get() == activity) {
			return;
		}
		// A new activity replaces the old reference, so each distinct screen start is counted.
		lastChecked = new WeakReference<Activity>(activity);

		SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		// A stored 4 becomes 5, which meets the threshold and shows the dialog. After remind me
		// later the stored 0 becomes 1 at the next start.
		long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		prefs.edit().putLong(LAUNCH_COUNT, launchCount).commit();

		// Uses >= and not ==, so every later start shows the prompt again while neither the flag
		// nor a reset stops it, for example after close.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(activity, prefs);
		}
	}

	private static void showRateDialog(final Activity activity, final SharedPreferences prefs) {
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(Strings.app_rate_name);
		dialog.setContentView(Layouts.ms_rate_us);

		dialog.findViewById(Ids.ms_rate_it_now).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The flag is set before leaving, so the prompt never returns even when no store
				// app opens.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + activity.getPackageName())));
				} catch (ActivityNotFoundException e) {
				}
				dialog.dismiss();
			}
		});
		dialog.findViewById(Ids.ms_remind_me).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back to 0, so five more counted starts pass before the next prompt.
				prefs.edit().putLong(LAUNCH_COUNT, 0).commit();
				dialog.dismiss();
			}
		});
		dialog.findViewById(Ids.ms_no_thanks).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				dialog.dismiss();
			}
		});
		dialog.findViewById(Ids.ms_close_tt).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closes without setting the flag or resetting the count, so the next counted
				// start prompts again.
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
