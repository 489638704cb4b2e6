// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (the library can't be
// used here). The stand-in BillingClientImpl calls it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
