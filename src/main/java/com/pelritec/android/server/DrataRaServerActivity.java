package com.pelritec.android.server;

import android.app.Activity;
import android.os.Bundle;

public class DrataRaServerActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved bundle goes to the superclass unchanged. This method only sets the main
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(Layouts.main);
    }
}
