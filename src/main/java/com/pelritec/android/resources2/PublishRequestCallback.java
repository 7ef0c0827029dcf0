/*
 * Takes the id from the JSON response and adds it, along with the method name, to the static
 * ShareHelper.params bundle that ShareHelper.share filled. It then sends that bundle through
 * ShareHelper.facebookConnect and reports the outcome to the FacebookShareListener's callback.
 */
package com.pelritec.android.resources2;

import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONObject;

// Receives the "/me" response and publishes the message to the user's stream.
class PublishRequestCallback extends com.b.a.d {
    
	private final FacebookShareListener listener;
    PublishRequestCallback(FacebookShareListener fbConnectListener) {
		this.listener = fbConnectListener;
	}


	@Override
    public void a(JSONObject response, Object state) {
		String targetId = response.optString("id");
		ShareHelper.params.putString("target_id", targetId);
		
	    ShareHelper.params.putString("method", "stream.publish");

		//pings facebook
	    try {
			String result = ShareHelper.facebookConnect.a(ShareHelper.params);
			// Any result text containing "error" counts as a failure and is reported with an empty
			// message; URL and I/O exceptions report their own message instead.
			if (result.contains("error")) {
				listener.callback.onErrorWithMessage("", null);
			} else {
				listener.callback.onSuccess();
			}
		} catch (MalformedURLException e) {
			listener.callback.onErrorWithMessage(e.getMessage(), null);
		} catch (IOException e) {
			listener.callback.onErrorWithMessage(e.getMessage(), null);
		}
    }
}
