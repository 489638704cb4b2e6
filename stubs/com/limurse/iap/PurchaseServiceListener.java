// Stand-in for com.limurse.iap.PurchaseServiceListener (Google-IAP, the store connector the app's billing code
// wraps; named j3.s_2 there): told about one-time products bought or restored.
package com.limurse.iap;

public interface PurchaseServiceListener extends BillingServiceListener {
    void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
