/*
 * Registers the signed-in user by calling the web method registerUserWithId, with the stored
 * authCookie under "email" and AppConfig.appName under "msid". The reply's text then goes to the
 * ResultCallback on the UI thread. A null reply is reported as an empty string, and the Long
 * parameters are ignored.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import b.a.a.g;
import b.a.a.i;

import com.pelritec.android.server.common.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

public class RegisterUserTask extends AsyncTask<Long,Void,i> {

    private final Activity activity;
    private ResultCallback callback;
    
    public RegisterUserTask(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    protected i registerUser(Long... params) {
         Map<g, Object> keyValues = new HashMap<g, Object>();
         g email = new g();
         email.h = "email";
         email.l = g.b;
         keyValues.put(email, AppPreferences.getPrefs(activity).getString("authCookie", ""));

         g msid = new g();
         msid.h = "msid";
         msid.l = g.b;
        keyValues.put(msid, AppConfig.appName);
         return (i) WebServiceClient.invokeWebMethod("registerUserWithId", keyValues);
     }

     protected void deliverResult(i reply) {
        // Runs on the UI thread from onPostExecute, so the callback may work with dialogs and
        // finish the activity directly.
        callback.onResult(reply!=null ? reply.toString() : "");
     }
    
    @Override
    protected i doInBackground(Long... longs) {
        return registerUser(longs);
    }

    @Override
    protected void onPostExecute(i reply) {
        deliverResult(reply);
    }
}
