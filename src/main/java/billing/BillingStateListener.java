/*
 * Receives a BillingResult and, separately, notice that the billing service disconnected.
 */
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onResult(BillingResult result);
    void onServiceDisconnected();
}
