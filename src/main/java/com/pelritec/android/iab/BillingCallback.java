/*
 * Launches pending intents for an activity and carries billing events to subclasses, which
 * implement the three abstract callbacks for request results, purchase state changes and signed
 * notifications. The constructor looks up the activity's startIntentSender method once by
 * reflection. startPendingIntent later uses that method if it was found, and otherwise sends the
 * PendingIntent directly. postPurchaseStateChanged wraps its arguments in a
 * PurchaseStateChangeTask and posts it to the handler, so onPurchaseStateChanged runs on that
 * handler's thread and not on the caller's.
 */
package com.pelritec.android.iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

import java.lang.reflect.Method;

/**
 * A base class for a BillingCallbacks.
 *
 */
public abstract class BillingCallback {
    /**
     * An ordered array of parameter types indicating the expected
     * parameter signature for the startIntentSender method of
     * an Activity.
     */
    private static final Class[] INTENT_SENDER_PARAMS = new Class[] {
        IntentSender.class, Intent.class, int.class, int.class, int.class
    };
    
    /**
     * The activity used to start pending intents.
     */
    protected final Activity activity;
    
    /**
     * The handler used to queue up runnables so that it runs on
     * the owning thread.
     */
    private final Handler handler;
    /**
     * The reflected startIntentSender of the activity's class, or null when the lookup failed;
     * whether it is null alone decides which launch path startPendingIntent takes.
     */
    private Method startIntentSenderMethod;
    
    /**
     * The array of parameters used to invoke the startIntentSender
     * method of the activity.
     */
    private Object[] invokeArgs = new Object[5];
    
    /**
     * Create a new BillingCallback. 
     * @param activity the owning activity to distribute intents
     * @param handler the handler to post callback runnables to
     */
    public BillingCallback(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        
        // The lookup reads activity.getClass(), so it has to come after the field is assigned; a
        // null activity would throw a NullPointerException here and the object would never be
        // built.
        findStartIntentSender();
    }
    
    /**
     * Looks in the Activity object for the startIntentSender
     * method. If this cannot be found, we can still fail over
     * to making a direct call to the PendingIntent.
     */
    private void findStartIntentSender() {
        try {
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly and in this order: IntentSender, Intent, int, int, int.
            startIntentSenderMethod = activity.getClass().getMethod(
                    "startIntentSender", INTENT_SENDER_PARAMS);
        }
        catch (SecurityException e) {
            // fall back to directly calling send on the pending intent
            startIntentSenderMethod = null;
        }
        catch (NoSuchMethodException e) {
            // fall back to directly calling send on the pending intent,
            // if the startIntentSender method cannot be found
            startIntentSenderMethod = null;
        }        
    }
    
    /**
     * Starts a pending intent using either startIntentSender, if it is supported,
     * or by sending the PendingIntent directly.
     * @param intent the pending intent to launch
     * @param fillIn the intent to fill in on top of the pending intent
     */
    void startPendingIntent(PendingIntent intent, Intent fillIn) {
        if (startIntentSenderMethod != null) {
            try {
                // The same five-slot array is overwritten in full on every call. The three
                // trailing ints are startIntentSender's flagsMask, flagsValues and extraFlags, and
                // passing 0 for all of them changes no flags. They are stored as Integer, and
                // invoke unboxes them for the int parameters.
                invokeArgs[0] = intent.getIntentSender();
                invokeArgs[1] = fillIn;
                invokeArgs[2] = 0;
                invokeArgs[3] = 0;
                invokeArgs[4] = 0;
                
                // Any exception from invoke is caught below and the method returns normally,
                // including one thrown inside startIntentSender, which arrives wrapped in an
                // InvocationTargetException. The caller therefore sees no difference between a
                // launched intent and a failed one.
                startIntentSenderMethod.invoke(activity, invokeArgs);
            } catch (Exception e) {
            }
        } else { 
            try {
                // The request code is 0 and fillIn is merged into the pending intent. If the
                // PendingIntent was cancelled, CanceledException is caught and dropped.
                intent.send(activity, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
            }
        }
    }
    
    /**
     * Called when the response code for a PurchaseRequest is received.
     * @param request the original request
     * @param responseCode the response code
     */
    public abstract void onRequestResult(PurchaseRequest request,
            ResponseCode responseCode);

    /**
     * Called when BillingService notifies the application of a state
     * change for a purchase.
     * @param state the state of the purchase
     * @param itemId the product ID of the item
     * @param quantity the quantity of items that were purchased
     * @param purchaseTime the time of the state change
     * @param developerPayload the developer payload included with the purchase
     */
    public abstract void onPurchaseStateChanged(PurchaseState state,
            String itemId, int quantity, long purchaseTime,
            String developerPayload);
    
    /**
     * Called when BillingService notifies the app of signed purchase data.
     * @param signedData the signed JSON payload
     * @param purchaseSignature the cryptographic signature for the payload
     */
    public abstract void onNotification(String signedData, String purchaseSignature);
    
    void postPurchaseStateChanged(PurchaseState state, String itemId,
            int quantity, long purchaseTime, String developerPayload) {
        // Only the task is queued here, and the caller returns before the subclass sees the
        // change. The boolean result of post is not checked.
        handler.post(
                new PurchaseStateChangeTask(this, state, itemId, quantity,
                        purchaseTime, developerPayload));
    }
}
