// Stand-in for the outside Twitter status poster used by AuthCallback; it reaches no Twitter service.
package com.c.e;

public class c {
	final e session;

	c(e session) {
		this.session = session;
	}

	public static c a(e session) {
		return new c(session);
	}

	/**
	 * Posts the status and answers with its id, made from the poster's token and the text.
	 */
	public String a(com.c.f.c status) {
		if (!session.b()) {
			throw new IllegalStateException("not signed in");
		}
		if (status.text == null || status.text.length() == 0 || status.text.length() > 140) {
			throw new IllegalArgumentException("status text must have 1 to 140 characters");
		}
		return Integer.toHexString(session.settings.token.token.hashCode()) + "-" + Integer.toHexString(status.text.hashCode());
	}
}
