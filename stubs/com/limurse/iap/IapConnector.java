// Stand-in for com.limurse.iap.IapConnector (Google-IAP, the store connector the app's billing code wraps; named
// j3.r_2 there), built on the Play Billing stand-in: it connects, reports the catalog prices of its products to the
// purchase and subscription listeners, and reports the store's answer to each purchase. The stand-in store answers
// every purchase as not made; the connector then reports the product with purchase state UNSPECIFIED_STATE (0).
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects to Play Billing once when built, keeps the store's catalog for the in-app and
 * subscription keys, and passes prices and each purchase outcome to the purchase or subscription
 * listeners by the product's type; unlike the library's connector, this stub never queries the
 * purchases already owned, so onProductRestored and onSubscriptionRestored are never called, and
 * it neither acknowledges nor consumes any purchase.
 */
public class IapConnector {
    private final List<String> inAppKeys = new ArrayList<>();
    private final List<String> subscriptionKeys;
    private final BillingClient billingClient;
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<PurchaseServiceListener> purchaseListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();
    private final Map<String, SkuDetails> catalog = new HashMap<>();
    private String productInFlow;

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionKeys) {
        this.inAppKeys.addAll(nonConsumableKeys);
        this.inAppKeys.addAll(consumableKeys);
        this.subscriptionKeys = new ArrayList<>(subscriptionKeys);
        this.billingClient = BillingClient.newBuilder(context).setListener(this::onPurchasesUpdated).enablePendingPurchases().build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                boolean connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
                    listener.onConnected(connected, billingResult.getResponseCode());
                }
                if (connected) {
                    queryPrices(BillingClient.SkuType.INAPP, inAppKeys);
                    queryPrices(BillingClient.SkuType.SUBS, IapConnector.this.subscriptionKeys);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
                    listener.onConnected(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
                }
            }
        });
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        this.connectionListeners.add(listener);
    }

    public void addPurchaseListener(PurchaseServiceListener listener) {
        this.purchaseListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        this.subscriptionListeners.add(listener);
    }

    /** Starts the store's purchase flow for the subscription; products not in the store's catalog are ignored. */
    public void subscribe(Activity activity, String sku) {
        SkuDetails product = this.catalog.get(sku);
        if (product == null) {
            return;
        }
        this.productInFlow = sku;
        this.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(product).build());
    }

    private void queryPrices(String type, List<String> keys) {
        if (keys.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(keys).build();
        this.billingClient.querySkuDetailsAsync(params, (result, products) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || products == null) {
                return;
            }
            Map<String, DataWrappers.ProductDetails> prices = new HashMap<>();
            for (SkuDetails product : products) {
                this.catalog.put(product.getSku(), product);
                prices.put(product.getSku(), new DataWrappers.ProductDetails(product.getPrice()));
            }
            List<? extends BillingServiceListener> listeners = BillingClient.SkuType.SUBS.equals(type) ? this.subscriptionListeners : this.purchaseListeners;
            for (BillingServiceListener listener : new ArrayList<>(listeners)) {
                listener.onPricesUpdated(prices);
            }
        });
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                for (String sku : purchase.getSkus()) {
                    report(new DataWrappers.PurchaseInfo(purchase.getPurchaseState(), sku));
                }
            }
        } else if (this.productInFlow != null) {
            report(new DataWrappers.PurchaseInfo(0, this.productInFlow));
        }
        this.productInFlow = null;
    }

    private void report(DataWrappers.PurchaseInfo info) {
        if (this.subscriptionKeys.contains(info.getSku())) {
            for (SubscriptionServiceListener listener : new ArrayList<>(this.subscriptionListeners)) {
                listener.onSubscriptionPurchased(info);
            }
        } else {
            for (PurchaseServiceListener listener : new ArrayList<>(this.purchaseListeners)) {
                listener.onProductPurchased(info);
            }
        }
    }
}
