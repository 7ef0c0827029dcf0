/*
 * Receives the text result of asynchronous account or registration work.
 */
package com.pelritec.android.server;

public interface ResultCallback {
    void onResult(String result);
}
