// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetails (the library can't be used here):
// a product of the store's catalog, read from the JSON the store sends.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return this.parsedJson.optString("productId");
    }

    public String getType() {
        return this.parsedJson.optString("type");
    }

    public String getTitle() {
        return this.parsedJson.optString("title");
    }

    public String getPrice() {
        return this.parsedJson.optString("price");
    }
}
