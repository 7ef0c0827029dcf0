/*
 * Translates the com.b.a.h callbacks into ShareCallback calls. The Bundle overload starts a "/me"
 * request answered by PublishRequestCallback, which reads callback through this object. The two
 * error overloads forward their message with a null description, and the no-argument overload
 * reports onDismiss.
 */
package com.pelritec.android.resources2;

import android.os.Bundle;

class FacebookShareListener implements com.b.a.h {

	//callback of user
	ShareCallback callback;
	FacebookShareListener(ShareCallback shareCallback) {
		this.callback = shareCallback;
	}

	@Override
	public void a() {
		callback.onDismiss();
	}

    @Override  
    public void a(Bundle values) {
    	//gets the user's id, the message is published once it arrives
        new com.b.a.a_2(ShareHelper.facebookConnect).a("/me", new PublishRequestCallback(this), null);
    }
    @Override
    public void a(com.b.a.e error) {
    	callback.onErrorWithMessage(error.getMessage(),null);
    }
    @Override
    public void a(com.b.a.i dialogError) {
    	callback.onErrorWithMessage(dialogError.getMessage(), null);
    }
}
