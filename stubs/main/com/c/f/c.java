// Stand-in for the outside Twitter status update (the text to post).
package com.c.f;

public class c {
	public final String text;

	public c(String text) {
		this.text = text;
	}
}
