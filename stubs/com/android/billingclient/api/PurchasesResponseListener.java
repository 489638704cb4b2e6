// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesResponseListener (the library can't be
// used here): the answer to a query of the purchases the user owns.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
