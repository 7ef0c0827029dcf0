/*
 * Static holder for the app's first signing signature and a key-index string, both kept in
 * package-visible fields for the landing to fill at start.
 */
package com.pelritec.android.server.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Keeps the app's signing signature and the key index string that the landing loads at start.
 */
public class SecurityUtils {

	static Signature signature;

	static String keyIndices;

	/**
	 * Keeps the first signature the app is signed with, or null when the package manager gives none.
	 */
	public static void loadSignature(Context context) {
		// Cleared first, so a failed lookup leaves null and not an earlier value.
		signature = null;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Of several signatures only the first is kept.
			if (info.signatures != null && info.signatures.length > 0)
				signature = info.signatures[0];
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	public static void loadKeyIndices(String indices) {
		keyIndices = indices;
	}
}
