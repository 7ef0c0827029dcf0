// Stand-in for the market's in-app billing service: answers every purchase unpaid unless a test's own setPaid(true) says otherwise.
// Like the market, it answers each request it takes by a RESPONSE_CODE broadcast, a paid purchase also by IN_APP_NOTIFY,
// and the purchase-information request that follows by PURCHASE_STATE_CHANGED with the signed data.
package com.pelritec.android.iab;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.android.vending.billing.IMarketBillingService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketBillingStandIn extends IMarketBillingService.Stub {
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

	/**
	 * Answers at once with the request's code and id; what the market tells later (the purchase's
	 * outcome, its notification, the signed purchase data) goes to the app by broadcast.
	 */
	@Override
	public Bundle sendBillingRequest(Bundle request) {
		requests.add(request);
		String kind = request.getString("BILLING_REQUEST");
		String packageName = request.getString("PACKAGE_NAME");
		ResponseCode code = ResponseCode.RESULT_OK;
		ResponseCode outcome = ResponseCode.RESULT_OK;
		List<Intent> broadcasts = new ArrayList<Intent>();
		Bundle reply = new Bundle();
		if (packageName == null || request.getInt("API_VERSION") != 1) {
			code = ResponseCode.RESULT_DEVELOPER_ERROR;
		} else if ("REQUEST_PURCHASE".equals(kind)) {
			reply.putParcelable("PURCHASE_INTENT", PendingIntent.getActivity(context, 0,
					new Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE));
			if (paid) {
				String notificationId = addOrder(packageName, request.getString("ITEM_ID"), request.getString("DEVELOPER_PAYLOAD"));
				broadcasts.add(new Intent("com.android.vending.billing.IN_APP_NOTIFY").putExtra("notification_id", notificationId));
			} else {
				outcome = ResponseCode.RESULT_ERROR;
			}
		} else if ("GET_PURCHASE_INFORMATION".equals(kind)) {
			broadcasts.add(signedOrders("com.android.vending.billing.PURCHASE_STATE_CHANGED", request.getLong("NONCE"),
					Arrays.asList(request.getStringArray("NOTIFY_IDS"))));
		} else if (!"CHECK_BILLING_SUPPORTED".equals(kind) && !"CONFIRM_NOTIFICATIONS".equals(kind)) {
			code = ResponseCode.RESULT_DEVELOPER_ERROR;
		}
		if (code == ResponseCode.RESULT_OK && !"CHECK_BILLING_SUPPORTED".equals(kind)) {
			reply.putLong("REQUEST_ID", nextRequestId);
			broadcasts.add(0, new Intent("com.android.vending.billing.RESPONSE_CODE")
					.putExtra("request_id", nextRequestId++).putExtra("response_code", outcome.ordinal()));
		}
		reply.putInt("RESPONSE_CODE", code.ordinal());
		for (Intent broadcast : broadcasts) {
			context.sendBroadcast(broadcast.setPackage(packageName));
		}
		return reply;
	}

	/** Adds a paid order and returns its notification id. */
	private String addOrder(String packageName, String itemId, String payload) {
		try {
			String notificationId = "n" + nextRequestId;
			JSONObject order = new JSONObject();
			order.put("notificationId", notificationId);
			order.put("orderId", "o" + nextRequestId);
			order.put("packageName", packageName);
			order.put("productId", itemId);
			order.put("purchaseTime", System.currentTimeMillis());
			order.put("purchaseState", PurchaseState.PURCHASED.ordinal());
			order.put("developerPayload", payload);
			orders.put(order);
			return notificationId;
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * For tests that hand signed data to BillingService themselves: every paid order under that
	 * action (PURCHASE_STATE_CHANGED or its _CHECK variant), as JSON with a signature-like digest,
	 * which is made with no key and so verifies with none.
	 */
	public Intent purchaseNotification(String action) {
		if (orders.length() == 0) {
			throw new IllegalStateException("no paid purchase");
		}
		return signedOrders(action, nextRequestId, null);
	}

	/** The signed data of the orders with those notification ids (all orders for null). */
	private Intent signedOrders(String action, long nonce, List<String> notifyIds) {
		try {
			JSONArray chosen = new JSONArray();
			for (int n = 0; n < orders.length(); n++) {
				if (notifyIds == null || notifyIds.contains(orders.getJSONObject(n).getString("notificationId")))
					chosen.put(orders.get(n));
			}
			String data = new JSONObject().put("nonce", nonce).put("orders", chosen).toString();
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
			return new Intent(action).putExtra("inapp_signed_data", data)
					.putExtra("inapp_signature", Base64.encodeToString(digest, Base64.NO_WRAP));
		} catch (JSONException | NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
