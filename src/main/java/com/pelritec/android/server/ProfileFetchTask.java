/*
 * Fetches the signed-in player's profile off the main thread and hands it to the activity that
 * started the task. doInBackground builds a parameter map from the stored authCookie and this
 * app's version code. It then calls the web method through WebServiceClient and converts the reply
 * to a list of AccountInfo. onPostExecute passes the first entry, or null for an empty list, to
 * showResult.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.common.WebServiceClient;
import com.pelritec.android.server.model.AccountInfo;

import java.util.HashMap;
import java.util.List;

public class ProfileFetchTask extends AsyncTask{

	private final Activity activity; 
	
	public ProfileFetchTask(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Retrieves version code of this application, or "none" if it cannot be read.
	 */
	private String getVersionCode() {
		// The NameNotFoundException is swallowed, so the server then receives "none".
		String versionCode = "none";
		try {
	    PackageInfo pi = activity.getPackageManager().getPackageInfo(
	      activity.getPackageName(), 0);
	    versionCode = String.valueOf(pi.versionCode);
		}
		catch ( PackageManager.NameNotFoundException e) {
		}
		
		
		return versionCode;
	}
	
	
	
	protected List fetchProfile( final Long... params )
	{
		
		HashMap values = new HashMap();
		
		
		b.a.a.g email = new b.a.a.g();
		email.h = "email";
		email.l = b.a.a.g.b;
		// The value sent under "email" is the stored authCookie, or "" when none is saved.
		values.put(email,AppPreferences.getPrefs(activity).getString("authCookie", ""));

		b.a.a.g version = new b.a.a.g();
		version.h = "ver";
		version.l = b.a.a.g.b;
		values.put(version, getVersionCode());


		
		b.a.a.h reply = (b.a.a.h)WebServiceClient.invokeWebMethod("findPlayerProfileWithVerAndRef", values);
		
		
		
		return WebServiceClient.toAccounts(reply);
		
	
	}
	
	protected void deliverResult(List result)
	{
		
		if( activity instanceof AbstractRussianRouletActivity ){
			AbstractRussianRouletActivity act = (AbstractRussianRouletActivity)activity;
			
			// Only an AbstractRussianRouletActivity gets the result; any other activity ignores
			// it.
			act.showResult( result.size() > 0 ? (AccountInfo)result.get(0) : null );
			
		}
	}



	@Override
	protected Object doInBackground(Object... p) {
		
		return fetchProfile((Long[])p);
		
	}

	@Override
	protected void onPostExecute(Object p) {
		deliverResult((List)p);
		
	}
	
	
}
