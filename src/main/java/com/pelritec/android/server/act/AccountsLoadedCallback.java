/*
 * Reacts to a registered account by posting a message with what set to 1, at no delay, to the
 * handler kept by the activity; the account string it receives is not passed on.
 */
package com.pelritec.android.server.act;

import android.os.Message;

import com.pelritec.android.server.ResultCallback;

class AccountsLoadedCallback implements ResultCallback {
		final ActivityMessageHandler handler;
		AccountsLoadedCallback(ActivityMessageHandler handler) {
			this.handler = handler;
		}

		@Override
		public void onResult(String account) {
			// Ask the activity's handler to fetch the profile
	        Message message = handler.activity.handler.obtainMessage();
	        message.what = 1;
	        handler.activity.handler.sendMessageDelayed(message, 0);			
		}
	}
