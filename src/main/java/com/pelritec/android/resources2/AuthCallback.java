package com.pelritec.android.resources2;

import android.app.Dialog;

class AuthCallback implements com.c.h.b.a_2 {
	private final Dialog dialog;
	private final ShareCallback callback;
	private final String message;

	AuthCallback(String message,Dialog dialog, ShareCallback callback) {
		this.message = message;
		this.dialog = dialog;
		this.callback = callback;
	}
	@Override
	public void a(com.c.h.c result) {
		com.c.e.a_2 twitterConnect = new com.c.e.a_2(LoginDialog.appId, LoginDialog.appSecret, result);
		com.c.e.e authManager = com.c.e.e.a(twitterConnect);
	      try {
			// When b() is false nothing happens: the dialog stays open and no callback is called.
			// Any exception closes it and reports the error.
			if(authManager.b()) {
				com.c.f.c status = new com.c.f.c(message);
	    		  com.c.e.c  updater = com.c.e.c.a(authManager);
	    	      updater.a(status);
	    	      dialog.dismiss();
	    	      callback.onSuccess();
	    	  }
		} catch (Exception x) {
			dialog.dismiss();
			callback.onError(x.getMessage());
		}
	}
	@Override
	public void a(String error) {
		callback.onError(error);
	}
	@Override
	public void a(String msg, String descr) {
		callback.onErrorWithMessage(msg, descr);
	}
}
