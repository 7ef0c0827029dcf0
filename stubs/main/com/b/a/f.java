// Stand-in for the outside Facebook client (session and stream posting) used by ShareHelper; it reaches no Facebook service.
package com.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;

public class f {
	final String appId;
	String accessToken;

	public f(String appId) {
		this.appId = appId;
	}

	/**
	 * Signs the user in for the given permissions and hands the session to the listener.
	 */
	public void a(Activity activity, String[] permissions, int activityCode, h listener) {
		accessToken = appId + "|" + TextUtils.join(",", permissions);
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.a(values);
	}

	/**
	 * Runs a REST method; "stream.publish" posts the message to target_id's stream and
	 * answers with the new post's id, made from the target and the message.
	 */
	public String a(Bundle params) throws IOException {
		String message = params.getString("message");
		if (accessToken == null) {
			return "{\"error_code\":102,\"error_msg\":\"session required\"}";
		}
		if (!"stream.publish".equals(params.getString("method")) || TextUtils.isEmpty(message)) {
			return "{\"error_code\":100,\"error_msg\":\"invalid parameter\"}";
		}
		return "\"" + params.getString("target_id") + "_" + Integer.toHexString(message.hashCode()) + "\"";
	}
}
