/*
 * Application object that is created before any screen: it records the package name for other
 * classes and offers queueBalanceUpdate, which posts a batch of wins and losses to the web service
 * off the main thread. The analytics tracker is one static instance shared by the whole app.
 */
package com.pelritec.android.server.app;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import analytics.Tracker;
import b.a.a.g;
import b.a.a.i;

import com.pelritec.android.server.AppPreferences;
import com.pelritec.android.server.common.WebServiceClient;
import com.pelritec.android.server.model.BalancePair;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: holds the analytics tracker and the package name, and sends the batches of
 * game results to the game's web service.
 */
public class RussianRoulettApp extends Application {

	public static Tracker analytics = new Tracker();

	/** This app's own package, set at start; AppPreferences falls back to its preferences. */
	public static String packageName;

	@Override
	public void onCreate() {
		super.onCreate();
		packageName = getPackageName();
	}

	/**
	 * Sends the batch in the background under the stored auth cookie. The batches run on the
	 * serial executor that the web-service tasks also use, so a profile load started later
	 * carries the new balance.
	 */
	public void queueBalanceUpdate(BalancePair pair) {
		// Built on the calling thread, so it holds the values from the moment of the call; the
		// runnable captures it.
		final Map<g, Object> keyValues = new HashMap<g, Object>();
		// The stored auth cookie goes under the "email" parameter, or an empty string when no
		// cookie is stored.
		keyValues.put(param("email"), AppPreferences.getPrefs(this).getString("authCookie", ""));
		// The counts are sent as decimal strings, so 3 wins becomes "3".
		keyValues.put(param("wins"), String.valueOf(pair.getWins()));
		keyValues.put(param("losses"), String.valueOf(pair.getLosses()));

		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				// Runs on the executor's single background thread; a reply other than true is only
				// logged, and the batch is not sent again.
				if (!WebServiceClient.isTrueResponse((i) WebServiceClient.invokeWebMethod("updateBalance", keyValues)))
					Log.w("RussianRoulettApp", "balance batch not accepted");
			}
		});
	}

	/**
	 * Builds the map key for one parameter name, a new object on every call.
	 */
	private static g param(String name) {
		g param = new g();
		param.h = name;
		param.l = g.b;
		return param;
	}
}
