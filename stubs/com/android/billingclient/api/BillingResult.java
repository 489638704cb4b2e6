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
}
