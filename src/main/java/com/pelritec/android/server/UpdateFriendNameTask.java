/*
 * Asks the server to change a name through the web method updateNameRef, sending the stored
 * authCookie under "email" and the first string argument under "newName".
 * WebServiceClient.isTrueResponse turns the reply into a Boolean. That Boolean goes to
 * UserFriendsActivity.onUsernameChecked on the UI thread, and is dropped for any other activity.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import b.a.a.g;
import b.a.a.i;

import com.pelritec.android.server.act.UserFriendsActivity;
import com.pelritec.android.server.common.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

public class UpdateFriendNameTask extends AsyncTask<String,Void,Boolean> {

    private final Activity activity;
    
    public UpdateFriendNameTask(Activity activity) {
        this.activity = activity;
    }

    protected Boolean updateName(String... params) {
         Map<g, Object> keyValues = new HashMap<g, Object>();
         g email = new g();
         email.h = "email";
         email.l = g.b;
         keyValues.put(email, AppPreferences.getPrefs(activity).getString("authCookie", ""));

         g newName = new g();
         newName.h = "newName";
         newName.l = g.b;
         // At least one string is required; calling with none throws
         // ArrayIndexOutOfBoundsException on the background thread.
         keyValues.put(newName, params[0]);

         // The reply is cast to i first, so a non-null reply of another type throws
         // ClassCastException.
         return WebServiceClient.isTrueResponse((i)WebServiceClient.invokeWebMethod("updateNameRef", keyValues));
     }

     protected void deliverUpdateResult(Boolean result) {
        if (activity instanceof UserFriendsActivity) {
            ((UserFriendsActivity)activity).onUsernameChecked(result);
        }
     }
    
    @Override
    protected Boolean doInBackground(String... params) {
        return updateName(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        deliverUpdateResult(result);
    }
}
