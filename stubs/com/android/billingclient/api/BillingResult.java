// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (the library can't be used here):
// only the members the app calls.
package com.android.billingclient.api;

/**
 * The response code and debug message of a billing call.
 */
public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getDebugMessage() {
        return this.debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            this.result.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.result.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return this.result;
        }
    }
}
