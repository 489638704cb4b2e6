// Stand-in for com.limurse.iap.DataWrappers (Google-IAP, the store connector the app's billing code wraps; its
// ProductDetails and PurchaseInfo are named j3.l_2 and j3.m_2 there): only the members the app reads.
package com.limurse.iap;

public final class DataWrappers {
    private DataWrappers() {
    }

    /** A catalog product as the connector reports it: its formatted price. */
    public static final class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return this.price;
        }
    }

    /** A purchase as the connector reports it: Purchase.PurchaseState (1 is PURCHASED) and the product id. */
    public static final class PurchaseInfo {
        private final int purchaseState;
        private final String sku;

        public PurchaseInfo(int purchaseState, String sku) {
            this.purchaseState = purchaseState;
            this.sku = sku;
        }

        public int getPurchaseState() {
            return this.purchaseState;
        }

        public String getSku() {
            return this.sku;
        }
    }
}
