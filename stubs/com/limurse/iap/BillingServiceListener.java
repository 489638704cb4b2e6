// Stand-in for com.limurse.iap.BillingServiceListener (Google-IAP, the store connector the app's billing code
// wraps): told the catalog prices of the connector's products, by product id.
package com.limurse.iap;

import java.util.Map;

public interface BillingServiceListener {
    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);
}
