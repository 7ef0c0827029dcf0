/*
 * Calls the web method buyMore, sending the stored authCookie under "email" plus the signed
 * purchase data and its signature, then shows the first account in the reply. doInBackground needs
 * at least two strings, signed data first and signature second. The parsed list reaches showResult
 * on the UI thread only when the activity is an AbstractRussianRouletActivity.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import b.a.a.g;
import b.a.a.h;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.common.WebServiceClient;
import com.pelritec.android.server.model.AccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyMoreTask extends AsyncTask<String,Void,List> {

    private final Activity activity;
    private String signedData;
    private String signature;

    public BuyMoreTask(Activity activity) {
        this.activity = activity;
    }

    protected List requestBuyMore(String... params) {
        Map<g, Object> keyValues = new HashMap<g, Object>();
        g email = new g();
        email.h = "email";
        email.l = g.b;
        keyValues.put(email, AppPreferences.getPrefs(activity).getString("authCookie", ""));

        g signedDataRef = new g();
        signedDataRef.h = "signedData";
        signedDataRef.l = g.b;
        keyValues.put(signedDataRef, params[0]);
        this.signedData = params[0];

        g signatureRef = new g();
        signatureRef.h = "signature";
        signatureRef.l = g.b;
        keyValues.put(signatureRef, params[1]);
        this.signature = params[1];

        // The reply is cast to h before conversion, so a non-null reply of any other type throws
        // ClassCastException on the background thread.
        return WebServiceClient.toAccounts((h) WebServiceClient.invokeWebMethod("buyMore", keyValues));
    }

    protected void deliverResult(List accounts) {
        // Only element 0 is used; an empty list makes showResult receive null.
        if (activity instanceof AbstractRussianRouletActivity) {
            ((AbstractRussianRouletActivity)activity).showResult(accounts.size()>0 ? (AccountInfo)accounts.get(0) : null);
        }
    }

    @Override
    protected List doInBackground(String... longs) {
        return requestBuyMore(longs);
    }

    @Override
    protected void onPostExecute(List accounts) {
        deliverResult(accounts);
    }
}
