// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (the library can't be used here):
// only the members the app and the store connector call. The stand-in store never sells one; nobody is paid.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A purchase as the store reports it: the purchase JSON and its signature.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return this.originalJson;
    }

    public String getSignature() {
        return this.signature;
    }

    /**
     * The products bought: the JSON's productIds, or its single productId.
     */
    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = this.parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (this.parsedJson.has("productId")) {
            skus.add(this.parsedJson.optString("productId"));
        }
        return skus;
    }

    /**
     * PurchaseState.PURCHASED (1), or PENDING (2) when the JSON's purchaseState is 4.
     */
    public int getPurchaseState() {
        return this.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }
}
