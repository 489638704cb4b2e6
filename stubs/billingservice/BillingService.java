// Stand-in for the Play Store's in-app billing service as Play Billing binds it (IInAppBillingService; the bundled
// billing code names it billingservice.BillingService): here the store itself, in this process. It sells this
// app's three subscriptions from its catalog, holds no purchase and takes no payment, so every buy request is
// answered BILLING_UNAVAILABLE and no purchase is ever made.
package billingservice;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class BillingService {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;

    /** The store's catalog for this app: product id, type, title, price. */
    private static final String[][] CATALOG = {
            {"weekly_sub", "subs", "Weekly", "250"},
            {"monthly_sub", "subs", "Monthly", "750"},
            {"yearly_sub", "subs", "Yearly", "4500"},
    };

    /** The catalog entries of the given type whose ids are in skus' ITEM_ID_LIST, as DETAILS_LIST JSON strings. */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws JSONException {
        ArrayList<String> ids = skus.getStringArrayList("ITEM_ID_LIST");
        ArrayList<String> details = new ArrayList<>();
        for (String[] product : CATALOG) {
            if (product[1].equals(type) && ids != null && ids.contains(product[0])) {
                // Only these four fields are sent. The Play Store also sends price_amount_micros
                // and price_currency_code, which SkuDetails here reads as 0 and empty.
                details.add(new JSONObject().put("productId", product[0]).put("type", product[1])
                        .put("title", product[2]).put("price", product[3]).toString());
            }
        }
        Bundle answer = answer(OK, "");
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** A buy request (getBuyIntent). */
    public Bundle request(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return answer(BILLING_UNAVAILABLE, "This store takes no payment: " + sku + " was not bought.");
    }

    /** A buy request with extra parameters (getBuyIntentExtraParams). */
    public Bundle requestWithExtras(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extras) {
        return request(apiVersion, packageName, sku, type, developerPayload);
    }

    public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        return answer(ITEM_NOT_OWNED, "No purchase has this token.");
    }

    /** The purchases the user owns: none. */
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = answer(OK, "");
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return answer;
    }

    private static Bundle answer(int responseCode, String debugMessage) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", responseCode);
        answer.putString("DEBUG_MESSAGE", debugMessage);
        return answer;
    }
}
