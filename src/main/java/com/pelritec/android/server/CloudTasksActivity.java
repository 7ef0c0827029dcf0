package com.pelritec.android.server;

import android.app.Activity;

/**
 * Base activity of the game screens.
 */
public class CloudTasksActivity extends Activity {
}
