// Stand-in for Play Billing's private purchases-updated broadcast receiver (the bundled billing code names it
// billing.PurchaseUpdateReceiver): reads the result and the purchases from the store's broadcast and hands them to
// the purchases listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.ads.EventLogger;
import billingservice.BillingLog;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseUpdateReceiver extends BroadcastReceiver {
    public final BillingComponent owner;
    public final PurchasesUpdatedListener updateListener;
    public final ClientCallback client;
    public final EventLogger logger;
    public boolean registered;

    public PurchaseUpdateReceiver(BillingComponent owner, PurchasesUpdatedListener updateListener, ClientCallback client, EventLogger logger) {
        this.owner = owner;
        this.updateListener = updateListener;
        this.client = client;
        this.logger = logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        BillingResult result = ResponseResults.of(BillingLog.responseCode(extras, "BillingBroadcastManager"), BillingLog.debugMessage(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras == null ? null : extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        for (int i = 0; data != null && signatures != null && i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (JSONException e) {
                BillingLog.warn("BillingBroadcastManager", "Got an exception trying to decode the purchase!", e);
            }
        }
        this.updateListener.onPurchasesUpdated(result, purchases);
    }
}
