// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener (the library
// can't be used here): the answer to an acknowledge call.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
