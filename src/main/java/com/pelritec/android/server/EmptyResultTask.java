/*
 * Task that does no network work and ignores its Long parameters. Its background step returns a
 * new empty list, so showResult(null) is called whenever the activity is an
 * AbstractRussianRouletActivity. Other activities get nothing.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class EmptyResultTask extends AsyncTask<Long,Void,List> {

    private final Activity activity;
    
    public EmptyResultTask(Activity activity) {
        this.activity = activity;
    }

    protected List loadEmpty(Long... params) {
         // A new list on each run, so the size check in deliverResult always sees zero.
         return new ArrayList();
     }

     protected void deliverResult(List accounts) {
        if (activity instanceof AbstractRussianRouletActivity) {
            ((AbstractRussianRouletActivity)activity).showResult(accounts.size()>0 ? (AccountInfo)accounts.get(0) : null);
        }
     }
    
    @Override
    protected List doInBackground(Long... longs) {
        return loadEmpty(longs);
    }

    @Override
    protected void onPostExecute(List profiles) {
        deliverResult(profiles);
    }
}
