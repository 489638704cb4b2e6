// Stand-in for Play Billing's private table of fixed billing results (the bundled billing code names it
// billing.ResponseResults): the results the client reports without asking the store.
package billing;

import com.android.billingclient.api.BillingResult;

public final class ResponseResults {
    public static final BillingResult errorResult = of(6, "An internal error occurred.");
    public static final BillingResult timeoutResult = of(-3, "Timeout communicating with service.");
    public static final BillingResult notConnected = of(-1, "Service connection is disconnected.");
    public static final BillingResult invalidArgument = of(5, "Invalid product type.");

    private ResponseResults() {
    }

    public static BillingResult of(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
