// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetailsParams (the library can't be used
// here): which products of one type a catalog query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private final String skuType;
    private final List<String> skusList;

    private SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }

    public String getSkuType() {
        return this.skuType;
    }

    public List<String> getSkusList() {
        return this.skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String skuType;
        private List<String> skusList = new ArrayList<>();

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        /**
         * Builds with no type set, unlike Play Billing, whose build throws
         * IllegalArgumentException when the type or list is unset.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(this.skuType, this.skusList);
        }
    }
}
