// Stand-in for the outside Twitter authorised session used by AuthCallback; it reaches no Twitter service.
package com.c.e;

public class e {
	final a_2 settings;

	e(a_2 settings) {
		this.settings = settings;
	}

	public static e a(a_2 settings) {
		return new e(settings);
	}

	/**
	 * Whether the session holds a complete user access token for a known app.
	 */
	public boolean b() {
		return settings.consumerKey != null && settings.token != null
				&& settings.token.token != null && settings.token.token.length() > 0
				&& settings.token.tokenSecret != null;
	}
}
