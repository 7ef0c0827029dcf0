// Stand-in for the outside Facebook request runner used by FacebookShareListener; answers from the session it is given.
package com.b.a;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
	final f facebook;

	public a_2(f facebook) {
		this.facebook = facebook;
	}

	/**
	 * Reads a graph path and hands the reply to the listener. "/me" is the signed-in
	 * user, whose id is made from the session.
	 */
	public void a(String graphPath, d listener, Object state) {
		JSONObject reply = new JSONObject();
		try {
			if ("/me".equals(graphPath) && facebook.accessToken != null) {
				reply.put("id", Integer.toHexString(facebook.accessToken.hashCode()));
			} else {
				reply.put("error", "unknown path " + graphPath);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		listener.a(reply, state);
	}
}
