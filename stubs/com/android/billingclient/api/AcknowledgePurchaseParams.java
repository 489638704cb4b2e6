// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseParams (the library can't be
// used here): the token of the purchase to acknowledge, read by the bundled acknowledge call.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public final String purchaseToken;

    public AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
