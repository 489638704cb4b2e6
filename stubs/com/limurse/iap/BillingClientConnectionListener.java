// Stand-in for com.limurse.iap.BillingClientConnectionListener (Google-IAP, the store connector the app's billing
// code wraps; named j3.a_2 there): told whether the connector reached the store.
package com.limurse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
