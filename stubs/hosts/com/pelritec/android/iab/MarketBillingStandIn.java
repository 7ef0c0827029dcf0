// Stand-in for the market's in-app billing service: answers every purchase unpaid unless a test's own setPaid(true) says otherwise.
package com.pelritec.android.iab;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.market.billing.remote.RemoteBillingServiceStub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class MarketBillingStandIn extends RemoteBillingServiceStub {
	private final Context context;
	private boolean paid;
	private long nextRequestId = 1;

	/** Every request received, oldest first. */
	public final List<Bundle> requests = new ArrayList<Bundle>();

	/** The orders of the purchases answered paid. */
	private final JSONArray orders = new JSONArray();

	public MarketBillingStandIn(Context context) {
		this.context = context;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	@Override
	public Bundle sendBillingRequest(Bundle request) {
		requests.add(request);
		String kind = request.getString("BILLING_REQUEST");
		String packageName = request.getString("PACKAGE_NAME");
		ResponseCode code = ResponseCode.RESULT_OK;
		Bundle reply = new Bundle();
		if (packageName == null || request.getInt("API_VERSION") != 1) {
			code = ResponseCode.RESULT_DEVELOPER_ERROR;
		} else if ("REQUEST_PURCHASE".equals(kind)) {
			if (paid) {
				addOrder(packageName, request.getString("ITEM_ID"), request.getString("DEVELOPER_PAYLOAD"));
				reply.putParcelable("PURCHASE_INTENT", PendingIntent.getActivity(context, 0,
						new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
			} else {
				code = ResponseCode.RESULT_ERROR;
			}
		} else if (!"CHECK_BILLING_SUPPORTED".equals(kind) && !"CONFIRM_NOTIFICATIONS".equals(kind)
				&& !"GET_PURCHASE_INFORMATION".equals(kind)) {
			code = ResponseCode.RESULT_DEVELOPER_ERROR;
		}
		if (code == ResponseCode.RESULT_OK && !"CHECK_BILLING_SUPPORTED".equals(kind)) {
			reply.putLong("REQUEST_ID", nextRequestId++);
		}
		reply.putInt("RESPONSE_CODE", code.ordinal());
		return reply;
	}

	private void addOrder(String packageName, String itemId, String payload) {
		try {
			JSONObject order = new JSONObject();
			order.put("notificationId", "n" + nextRequestId);
			order.put("orderId", "o" + nextRequestId);
			order.put("packageName", packageName);
			order.put("productId", itemId);
			order.put("purchaseTime", System.currentTimeMillis());
			order.put("purchaseState", PurchaseState.PURCHASED.ordinal());
			order.put("developerPayload", payload);
			orders.put(order);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The notification the market sends after paid purchases (action PURCHASE_STATE_CHANGED or
	 * its _CHECK variant): the orders as JSON with a signature-like digest, which is made with no
	 * key and so verifies with none.
	 */
	public Intent purchaseNotification(String action) throws JSONException, NoSuchAlgorithmException {
		if (orders.length() == 0) {
			throw new IllegalStateException("no paid purchase");
		}
		String data = new JSONObject().put("nonce", nextRequestId).put("orders", orders).toString();
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
		return new Intent(action).putExtra("inapp_signed_data", data)
				.putExtra("inapp_signature", Base64.encodeToString(digest, Base64.NO_WRAP));
	}
}
