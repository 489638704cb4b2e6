/*
 * Gathers the fields of a purchase request as plain mutable fields, plus two nested types:
 * PurchaseConfig, an immutable pair of product and name taken from a mutable ConfigBuilder, and
 * ProductInfo, whose quantity and selected index start at zero.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public class PurchaseParams {
    public boolean isOfferToken;
    public boolean isVrPurchase;
    public ProductInfo updateParams;
    public String accountId;
    public String obfuscatedProfileId;
    public ImmutableList skuDetails;
    public ArrayList productList;

    public static final class PurchaseConfig {

        public static class ConfigBuilder {
            public ProductDetails product;
            public String name;

            public ConfigBuilder() {
            }
        }

        public final String name;
        public final ProductDetails product;

        /**
         * Copies the builder's fields at construction, so later changes to the builder do not
         * reach this config.
         */
        public PurchaseConfig (ConfigBuilder store) {
            this.product = store.product;
            this.name = store.name;
        }
    }

    public static class ProductInfo {
        public int quantity = 0;
        public int selectedIndex = 0;
        public String productType;
        public String productId;
    }
}
