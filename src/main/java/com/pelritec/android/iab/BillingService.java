/*
 * Runs in-app billing commands as an Android service. handleCommand maps each intent action to a
 * request, a purchase check or the routing of a response code. The Market billing binder is kept
 * in a static field, so every instance and the request classes share it. runPendingRequests drains
 * the static pendingRequests queue once onServiceConnected has stored the binder: it binds again
 * when a request cannot run, and it stops the service with the largest start ID once all of them
 * have run. onResponseReceived looks up pendingByRequestId to hand a RESPONSE_CODE result to its
 * request and then forgets that entry.
 */
package com.pelritec.android.iab;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class BillingService extends Service implements ServiceConnection {

    /**
	 * The remote billing service that requests are sent to,
	 * null while not connected
	 */
    static com.android.vending.billing.IMarketBillingService service;
    
	/**
	 * Collection of requests that are waiting for service to be
	 * connected
	 */
    static LinkedList<BillingRequest> pendingRequests = new LinkedList<BillingRequest>();
    
    /**
	 * Collection of requests that are running on the service currently
	 */
    static HashMap<Long, BillingRequest> pendingByRequestId = new HashMap<Long, BillingRequest>();
    
    /**
     * Retrieves information for the purchase with the specified notification
     * id.
     * @param startId the service, specified as the start ID in 
     * {@link BillingService#onStart(Intent, int)}, which is being started
     * @param notifyId the notification id of the purchase
     * @return {@code true} if the request was run or queued, 
     * {@code false} otherwise 
     */
   private boolean getPurchaseInformation(int startId, String[] notifyId) {
        // The request is built with the start ID and its execute result is returned, but
        // handleCommand ignores that result.
        return new GetPurchaseInformationRequest(this, startId, notifyId).execute();
    }
    
    /**
     * Goes through the pending request queue, firing off as many requests
     * as possible. If a request cannot be run, a bind to the service is
     * started; otherwise the service is stopped once the queue is empty.
     *
     * This is only run when we connect to the service (onServiceConnected).
     */
    private void runPendingRequests() {
        // -1 stands for "no request finished", and in that case stopSelf is skipped below; a
        // request whose getStartId is negative never raises this value.
        int maxStartId = -1;
        for (;;) {
            // peek leaves the head in place, so a request that fails to run stays first in the
            // queue and is tried again on the next connection.
            BillingRequest request = pendingRequests.peek();
            if (request == null) {
                break;
            }
            
            if (request.runRequest()) {
                pendingRequests.remove();
                
                // find out the largest startId to stop the service with
                // after all the requests have been processed
                int startId = request.getStartId();
                // Example: requests with start IDs 3, -1 and 5 that all run leave maxStartId at 5,
                // and the loop then ends with stopSelf(5).
                if (maxStartId < startId) {
                    maxStartId = startId;
                }
            }
            else {
                /*
                 * The request could not be run, kick off a bind
                 * to the service.
                 */
                bindToMarketService();
                // Returning here leaves the failed request and all later ones queued and skips
                // stopSelf. The bind started above leads back to onServiceConnected, which calls
                // this method again.
                return;
            }
        }
        if (maxStartId >= 0) {
            // stopSelf(int) stops the service only if maxStartId is the latest start ID the
            // service has received, so a command that was delivered after these requests keeps the
            // service running.
            stopSelf(maxStartId);
        }
    }
    
    /**
     * Binds to the MarketBillingService and returns true if the bind
     * succeeded.
     * @return true if the bind succeeded; false otherwise
     */
    final boolean bindToMarketService() {
        try {
            // The intent carries the Market billing bind action, and setPackage limits the bind to
            // a service in the com.android.vending package.
            Intent intent = new Intent("com.android.vending.billing.MarketBillingService.BIND");
            intent.setPackage("com.android.vending");
            
            // BIND_AUTO_CREATE creates the remote service if it is not running. A false result and
            // a SecurityException both end in returning false. The connection callbacks come back
            // to this object, because it is the ServiceConnection passed here.
            if (bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                return true;
            }
        }
        catch (SecurityException e) {
            // binding is not permitted, report failure
        }
        
        return false;
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind to this service, so it is used only through start
        // commands.
        return null;
    }
    
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Assigning through this still writes the static field, so the binder becomes visible to
        // all instances and to the request classes that read BillingService.service. asInterface
        // wraps the raw IBinder in the AIDL interface.
        this.service = com.android.vending.billing.IMarketBillingService.Stub.asInterface(service);
        // Queued requests can run only after the binder is stored, which is why this call comes
        // second.
        runPendingRequests();
    }
    
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the shared binder is cleared here; pendingRequests and pendingByRequestId keep
        // their entries.
        service = null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart(Intent intent, int startId) {
        // Every start command is routed through handleCommand with its start ID.
        handleCommand(intent, startId);
    }
    
    /**
     * Handles the action of a command sent to this service.
     * Unknown actions are ignored.
     * @param intent the intent containing one of the supported actions
     * @param startId an identifier for the invocation instance of this
     *     service
     */
    public void handleCommand(Intent intent, int startId) {
        // An action that matches none of the strings below, a null one included, is ignored,
        // because each test calls equals on the constant string.
        String action = intent.getAction();
        if ("com.pelritec.android.CONFIRM_NOTIFICATION".equals(action)) {
            // This action carries an array of IDs. The GET_PURCHASE_INFORMATION action below
            // carries a single ID and wraps it in a one-element array.
            String[] notifyIds = intent.getStringArrayExtra("notification_id");
            confirmNotifications(startId, notifyIds);
        }
        else if ("com.pelritec.android.GET_PURCHASE_INFORMATION".equals(action)) {
            // If the extra is missing, the result is a one-element array that holds null, not an
            // empty array.
            String[] notifyIds = { intent.getStringExtra("notification_id") };
            getPurchaseInformation(startId, notifyIds);
        }
        else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED".equals(action)) {
            String signedData = intent.getStringExtra("inapp_signed_data");
            String signature = intent.getStringExtra("inapp_signature");
            // Both extras are null when absent; handlePurchaseStateChanged leaves the judgement of
            // them to PurchaseVerifier.
            handlePurchaseStateChanged(startId, signedData, signature);
        }
        else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED_CHECK".equals(action)) {
            String signedData = intent.getStringExtra("inapp_signed_data");
            String signature = intent.getStringExtra("inapp_signature");
            checkPurchaseState(startId, signedData, signature);
        }
        else if ("com.android.vending.billing.RESPONSE_CODE".equals(action)) {
            // Missing extras fall back to NO_REQUEST_ID and to the ordinal of RESULT_ERROR, so an
            // incomplete intent is reported as an error and never as success.
            long requestId = intent.getLongExtra("request_id", BillingConstants.NO_REQUEST_ID);
            int responseCodeIndex = intent.getIntExtra("response_code", ResponseCode.RESULT_ERROR.ordinal());
            // Example: a response_code of 2 gives RESULT_SERVICE_UNAVAILABLE, while 9 or -1 is out
            // of range and gives RESULT_ERROR.
            ResponseCode responseCode = ResponseCode.fromOrdinal(responseCodeIndex);
            onResponseReceived(requestId, responseCode);
        }
    }
    
    /**
     * Dispatches the signed purchase data without verifying it.
     * @param startId an identifier for the invocation instance of this
     *     service
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the signedData
     */
	private void checkPurchaseState(int startId, String signedData,
			String signature) {
    	IabDispatcher.dispatchSignedResult(signedData, signature);
    }
    
    /**
     * Confirms receipt of one or more purchase notifications.
     * @param startId an identifier for the invocation instance of this service
     * @param notifyIds list of notification IDs
     * @return true if the request was run or queued, false otherwise
     */
    private boolean confirmNotifications(int startId, String[] notifyIds) {
    	// execute's result is returned, but both callers, handleCommand and
    	// handlePurchaseStateChanged, ignore it.
    	return new ConfirmNotificationsRequest(this, startId, notifyIds).execute();
    }

    /**
     * Verifies a purchase state change, dispatches it and its purchases
     * and confirms the notifications of the purchases.
     * @param startId an identifier for the invocation instance of this service
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the signedData
     */
    private void handlePurchaseStateChanged(int startId, String signedData, String signature) {
    	// A null list means verification rejected the data; nothing is then dispatched or
    	// confirmed.
    	ArrayList<PurchaseInfo> purchases = PurchaseVerifier.verifyPurchase(signedData, signature);
    	if (purchases == null) {
    		return;
    	}

    	// The signed data is dispatched once for the whole change, before the per-purchase
    	// dispatches that follow.
    	IabDispatcher.dispatchSignedResult(signedData, signature);
    	ArrayList<String> notifyList = new ArrayList<String>();
    	for (PurchaseInfo pi : purchases) {
    		// A purchase without a notification ID is still dispatched below but is left out of
    		// the confirmation.
    		if (pi.notificationId != null) {
    			notifyList.add(pi.notificationId);
    		}
    		IabDispatcher.dispatchPurchase(
    				this, pi.state, pi.orderId, pi.developerPayload, pi.time, pi.signature);
    	}
    	// When no purchase had an ID, no confirmation request is built. Example: three purchases
    	// with the IDs a, null and c give the array [a, c].
    	if (!notifyList.isEmpty()) {
    		String[] notifyIds = notifyList.toArray(new String[notifyList.size()]);
    		confirmNotifications(startId, notifyIds);            
    	}
    	
    }
    
    /**
     * Passes a received response code to the request with the given id
     * and removes that request from the running ones.
     * @param requestId the id of the request the response belongs to
     * @param responseCode the response sent by Android Market
     */
    private void onResponseReceived(long requestId, ResponseCode responseCode) {
        // requestId is boxed to Long for the lookup, which matches the map's key type.
        BillingRequest request = pendingByRequestId.get(requestId);
        if (request != null) {
            // An unknown ID, NO_REQUEST_ID included, finds no entry, and the response code is then
            // dropped.
            request.onResult(responseCode);
        }
        // The entry is removed whether or not it was found, so a request is given at most one
        // response.
        pendingByRequestId.remove(requestId);
    }    

    /**
     * Attaches the given context as this service's base context.
     * @param base the base context
     */
    public void attachContext(Context base) {
        // attachBaseContext is protected in ContextWrapper. This public wrapper lets code that
        // creates the service with new, as PurchaseHelper does, give it a Context, so that calls
        // such as bindService have one to work with.
        super.attachBaseContext(base);
    }    
    
    /**
     * Requests in-app billing for the specified item.
     *
     * @param developerPayload any data that the developer wants returned back
     * @return true if the request was run or queued, false otherwise
     */
    public boolean requestPurchase(String itemId, String developerPayload) {
		// No start ID is taken here, because PurchaseRequest supplies -1 to its superclass itself.
		return new PurchaseRequest(this, itemId, developerPayload).execute();
	}
    
}
