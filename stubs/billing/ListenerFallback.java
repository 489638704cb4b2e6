// Stand-in for Play Billing's private query-timeout runnable (the bundled billing code names it
// billing.ListenerFallback; kind 0 of the deleted billing/DispatchRunnable): when a purchases query times out, the
// listener gets the timeout result and an empty list.
package billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesResponseListener;

import com.google.common.collect.ImmutableList;

public final class ListenerFallback implements Runnable {
    private final BillingClientImpl client;
    private final PurchasesResponseListener listener;
    private final int kind;

    public ListenerFallback(BillingClientImpl client, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.client.eventLogger.log(androidx.navigation.c_2.h(24, 9, ResponseResults.timeoutResult));
        this.listener.onQueryPurchasesResponse(ResponseResults.timeoutResult, ImmutableList.of());
    }
}
