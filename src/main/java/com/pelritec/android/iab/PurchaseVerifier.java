/*
 * Checks a market purchase payload against its RSA signature and only then turns each entry of its
 * orders array into a PurchaseInfo. verifyPurchase is the only entry point: it gets the key from
 * licenceKey, verifies the UTF-8 bytes of the JSON against the decoded signature, and then parses
 * the orders. Any failure along the way, from a missing argument to bad Base64 or a malformed
 * order, yields null rather than a partial list.
 */
package com.pelritec.android.iab;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;

/**
 * The purchase check: signed purchase data counts only when its signature verifies with the
 * app's licence key.
 */
public class PurchaseVerifier {

    /**
     * The app's licence key for in-app billing. This project holds none, so no purchase
     * verifies and every one is refused.
     */
    private static PublicKey licenceKey() {
        return null;
    }

    /**
     * Verifies the signed purchase data and reads its orders.
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the Base64 SHA1withRSA signature of signedData
     * @return the purchases, or null when the data is missing, does not verify or does not parse
     */
    public static ArrayList<PurchaseInfo> verifyPurchase(String signedData, String signature) {
        PublicKey key = licenceKey();
        // Checked before any crypto work, so a null key returns at once without creating a
        // Signature.
        if (signedData == null || signature == null || key == null) {
            return null;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The signed bytes are the exact text given, so the JSON must reach this check as
            // received, not re-serialised.
            sig.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!sig.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return null;
            }
            // A payload with no orders array gives an empty list, not null.
            JSONArray orders = new JSONObject(signedData).optJSONArray("orders");
            ArrayList<PurchaseInfo> purchases = new ArrayList<PurchaseInfo>();
            for (int i = 0; orders != null && i < orders.length(); i++) {
                JSONObject o = orders.getJSONObject(i);
                // purchaseState and purchaseTime are required, and a missing one throws
                // JSONException so the whole call returns null. An absent notificationId or
                // developerPayload becomes null, and an absent orderId becomes "". Every purchase
                // carries the same signature string.
                purchases.add(new PurchaseInfo(PurchaseState.fromOrdinal(o.getInt("purchaseState")),
                        o.has("notificationId") ? o.getString("notificationId") : null,
                        o.optString("orderId", ""), o.optString("developerPayload", null),
                        o.getLong("purchaseTime"), signature));
            }
            return purchases;
        } catch (GeneralSecurityException | IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
