// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (the library can't be
// used here). The stand-in BillingClientImpl calls it.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
