/*
 * Runnable that passes one signed result and its signature to IabDispatcher's listener, under the
 * same class lock that setListener takes.
 */
package com.pelritec.android.iab;

class ResultNotifier implements Runnable {

    private final String data;
    private final String signature;

    ResultNotifier(String data, String signature) {
        this.data = data;
        this.signature = signature;
    }

    @Override
    public void run() {
        synchronized (IabDispatcher.class) {
            if (IabDispatcher.listener != null)
                IabDispatcher.listener.onNotification(data, signature);
        }
    }
}
