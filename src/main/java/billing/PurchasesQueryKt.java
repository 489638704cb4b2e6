/*
 * Turns the callback-based purchase query of the billing client into a suspending call. A
 * PurchasesResponseListener completes a CompletableDeferred, and the function returns by awaiting
 * it. When the client is not ready, the product type is empty, or runAsync returns null, the
 * listener is called at once with an error result and an empty list, so the await finds the
 * deferred already complete.
 */
package billing;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class PurchasesQueryKt {

    @RecentlyNullable
    public static final Object queryPurchases(@RecentlyNonNull BillingClient billingClient, @RecentlyNonNull ReportRequest params, @RecentlyNonNull Continuation<? super PurchasesResult> continuation) {
        CompletableDeferred deferredCompletable = CompletableDeferredKt.CompletableDeferred((Job) null);
        CompletableDeferred sink = deferredCompletable;
        PurchasesResponseListener listener = new PurchasesResponseListener() {

            public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
                Intrinsics.checkNotNull(billingResult);
                // Both arguments are checked for null, which is why the error paths below pass
                // empty lists rather than null.
                Intrinsics.checkNotNull(purchaseList);
                PurchasesResult result = new PurchasesResult(billingResult, purchaseList);
                sink.complete(result);
            }
        };
        BillingClientImpl bc = (BillingClientImpl) billingClient;
        // Checked first, so with no connection the notConnected result is logged and reported
        // before the product type is looked at.
        if (!bc.isReady()) {
            bc.eventLogger.log(androidx.navigation.c_2.h(2, 9, ResponseResults.notConnected));
            UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
            listener.onQueryPurchasesResponse(ResponseResults.notConnected, ImmutableList.of());
        } else if (TextUtils.isEmpty(params.value)) {
            billingservice.BillingLog.warn("BillingClient", "Please provide a valid product type.");
            bc.eventLogger.log(androidx.navigation.c_2.h(50, 9, ResponseResults.invalidArgument));
            UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
            listener.onQueryPurchasesResponse(ResponseResults.invalidArgument, ImmutableList.of());
        } else {
            // Hands QueryPurchasesTask to runAsync along with a ListenerFallback holding the same
            // listener and the client's result handler; a null return is treated as a failure to
            // start and reported with the client's current failure status.
            if (bc.runAsync(new QueryPurchasesTask(bc, params.value, listener),
                    30000L, new ListenerFallback(bc, listener, 0), bc.resultHandler()) == null) {
                BillingResult result = bc.currentFailureStatus();
                bc.eventLogger.log(androidx.navigation.c_2.h(25, 9, result));
                UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
                listener.onQueryPurchasesResponse(result, ImmutableList.of());
            }
        }
        // Suspends until the listener completes the deferred, then yields the PurchasesResult; on
        // each error path above the deferred is already complete.
        return deferredCompletable.await(continuation);
    }
}
