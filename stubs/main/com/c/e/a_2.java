// Stand-in for the outside Twitter client settings: the app's consumer key and secret with a user's access token.
package com.c.e;

public class a_2 {
	final String consumerKey;
	final String consumerSecret;
	final com.c.h.c token;

	public a_2(String consumerKey, String consumerSecret, com.c.h.c token) {
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		this.token = token;
	}
}
