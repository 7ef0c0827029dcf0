// Stand-in for the outside Facebook request listener type used by PublishRequestCallback.
package com.b.a;

import org.json.JSONObject;

public abstract class d {
	public abstract void a(JSONObject response, Object state);
}
