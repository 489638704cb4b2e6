// Stand-in for Play Billing's private purchases-query task (the bundled billing code names it
// billing.QueryPurchasesTask): asks the store for the purchases of one type and hands them to the listener.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import billingservice.BillingLog;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final String type;
    private final PurchasesResponseListener listener;

    public QueryPurchasesTask(BillingClientImpl client, String type, PurchasesResponseListener listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Asks the store once, with a null continuation token, and reads no
        // INAPP_CONTINUATION_TOKEN from the answer, unlike Play Billing, which keeps asking while
        // the store returns one.
        Bundle answer = this.client.service.getPurchases(9, this.client.context.getPackageName(), this.type, null);
        BillingResult result = ResponseResults.of(BillingLog.responseCode(answer, "BillingClient"), BillingLog.debugMessage(answer, "BillingClient"));
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        for (int i = 0; data != null && signatures != null && i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (JSONException e) {
                BillingLog.warn("BillingClient", "Got an exception trying to decode the purchase!", e);
            }
        }
        this.listener.onQueryPurchasesResponse(result, purchases);
        return null;
    }
}
