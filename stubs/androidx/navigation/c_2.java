// Stand-in for Play Billing's private builder of API-failure log records (the bundled billing code names it
// androidx.navigation.c_2; it is not an AndroidX Navigation class): a readable record of the failure.
package androidx.navigation;

import com.android.billingclient.api.BillingResult;

public final class c_2 {
    private c_2() {
    }

    public static String h(int reason, int operation, BillingResult result) {
        return "API failure: reason " + reason + ", operation " + operation + ", response " + result.getResponseCode()
                + " (" + result.getDebugMessage() + ")";
    }
}
