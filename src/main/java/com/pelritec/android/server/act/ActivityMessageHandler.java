/*
 * Dispatches by message code: 0 registers the account named in obj with a callback that posts the
 * next step; any other code starts a ProfileFetchTask for the activity.
 */
package com.pelritec.android.server.act;

import android.os.Handler;
import android.os.Message;

import com.pelritec.android.server.AccountsActivity;
import com.pelritec.android.server.ProfileFetchTask;

class ActivityMessageHandler extends Handler {
		final AbstractRussianRouletActivity activity;
		ActivityMessageHandler(AbstractRussianRouletActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void handleMessage(Message message) {
			// The cast runs for every code, so obj must be a String or null.
			final String accountName = (String) message.obj;
			
			if (message.what == 0) {
				AccountsActivity.registerAccount(accountName, this.activity,
						new AccountsLoadedCallback(this));

			} else { // Fetch the profile
				new ProfileFetchTask(this.activity).execute(new Long[0]);				
			}			
		}
	}
