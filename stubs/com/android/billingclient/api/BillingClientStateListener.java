// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (the library can't be
// used here). No billing client calls it in this build.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
