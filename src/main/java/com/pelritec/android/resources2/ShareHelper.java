package com.pelritec.android.resources2;

import android.app.Activity;
import android.os.Bundle;

public class ShareHelper {

	/**** Making facebook connection ****/
	public static String appId                      = "<here>";
	/**
	 * facebookConnect and params are static and read later by PublishRequestCallback, so a second
	 * share() before the first finishes replaces what the first one publishes.
	 */
	static com.b.a.f facebookConnect;
	
	//params bundle for feed
	static Bundle params;
	
	
	/**
	 * Asks for the "publish_stream" permission and then posts the message
	 * to the user's stream, reporting the result to shareCallback.
	 */
	public static void share (final Activity host, final ShareCallback shareCallback, String subject, String message) {
		//here connecting a user to "shareCallback" 
		FacebookShareListener fbConnectListener = new FacebookShareListener(shareCallback);
        
		facebookConnect 			    = new com.b.a.f(appId);
		
		params                          = new Bundle();
	    params.putString("subject", subject);
	    params.putString("message", message);
		
	    String[] permissions  = {"publish_stream"}; //permission
		
		facebookConnect.a(host, permissions, -1, fbConnectListener);
	}
}
