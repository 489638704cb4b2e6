// Stand-in for com.limurse.iap.SubscriptionServiceListener (Google-IAP, the store connector the app's billing code
// wraps; named j3.t_2 there): told about subscriptions bought or restored.
package com.limurse.iap;

public interface SubscriptionServiceListener extends BillingServiceListener {
    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
