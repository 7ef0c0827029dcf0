/*
 * Fetches leaderboard players from the web method findPlayerProfilesWon, sending the stored
 * authCookie under "email", and passes them to LeaderBoardActivity.showLeaderboard on the UI
 * thread. The reply is converted by WebServiceClient.toAccountList and copied into a fresh list.
 * The Long parameters are ignored, and activities of any other type receive nothing.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import b.a.a.g;

import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.common.WebServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderBoardTask extends AsyncTask<Long,Void,List> {

    private final Activity activity;
    
    public LeaderBoardTask(Activity activity) {
        this.activity = activity;
    }

    protected List loadProfiles(Long... params) {
         // A fresh list per call, so the emptiness check below sees only this reply's profiles.
         List result = new ArrayList();
         Map<g, Object> keyValues = new HashMap<g, Object>();
         g email = new g();
         email.h = "email";
         email.l = g.b;
         keyValues.put(email, AppPreferences.getPrefs(activity).getString("authCookie", ""));
         result.addAll(WebServiceClient.toAccountList(WebServiceClient.invokeWebMethod("findPlayerProfilesWon", keyValues)));
         // No answer lists nothing; null makes the activity show its no-network dialog.
         return result.isEmpty() ? null : result;
     }

     protected void deliverProfiles(List profiles) {
         if (activity instanceof LeaderBoardActivity) {
             ((LeaderBoardActivity)activity).showLeaderboard(profiles);
         }
     }
    
    @Override
    protected List doInBackground(Long... longs) {
        return loadProfiles(longs);
    }

    @Override
    protected void onPostExecute(List profiles) {
        deliverProfiles(profiles);
    }
}
