// Stand-in for the outside Twitter access token (token and its secret) handed back by sign-in.
package com.c.h;

public class c {
	public final String token;
	public final String tokenSecret;

	public c(String token, String tokenSecret) {
		this.token = token;
		this.tokenSecret = tokenSecret;
	}
}
