// Stand-in for Google Play Billing KTX's com.android.billingclient.api.PurchasesResult (the library can't be used
// here): the result of the suspending purchases query.
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return this.billingResult;
    }

    public List<Purchase> getPurchasesList() {
        return this.purchasesList;
    }
}
