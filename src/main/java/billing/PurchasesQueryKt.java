package billing;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.android.billingclient.api.Purchase;

import ads.NullChecks;

import java.util.List;

import coroutines.Continuation;
import jobs.CompletableValue;
import jobs.DeferredValue;

public final class PurchasesQueryKt {

    @RecentlyNullable
    public static final Object queryPurchases(@RecentlyNonNull android.support.v4.media.b_2 billingClient, @RecentlyNonNull QueryParams params, @RecentlyNonNull Continuation<? super PurchaseQueryResult> continuation) {
        // The listener completes this value, and the suspended caller resumes from it at the end.
        DeferredValue deferredCompletable = new DeferredValue<>(null);
        CompletableValue sink = deferredCompletable;
        PurchaseQueryListener listener = new PurchaseQueryListener() {

            public final void onQueryResult(BillingStatus billingResult, List<Purchase> purchaseList) {
                NullChecks.checkNotNull(billingResult);
                NullChecks.checkNotNull(purchaseList);
                PurchaseQueryResult result = new PurchaseQueryResult(billingResult, purchaseList);
                sink.complete(result);
            }
        };
        PlayBillingClient bc = (PlayBillingClient) billingClient;
        // Every failure path still calls the listener with an empty list, so the awaiting caller
        // always gets a result.
        if (!bc.isReady()) {
            bc.logger.log(androidx.navigation.c_2.h(2, 9, Statuses.notConnected));
            util.SeqIterator emptyIterator = util.ImmutableSeq.EMPTY_ITERATOR;
            listener.onQueryResult(Statuses.notConnected, util.ArraySeq.EMPTY);
        } else if (TextUtils.isEmpty(params.value)) {
            util.BillingLog.warn("BillingClient", "Please provide a valid product type.");
            bc.logger.log(androidx.navigation.c_2.h(50, 9, Statuses.invalidArgument));
            util.SeqIterator emptyIterator = util.ImmutableSeq.EMPTY_ITERATOR;
            listener.onQueryResult(Statuses.invalidArgument, util.ArraySeq.EMPTY);
        } else {
            // The task has a 30000 ms (30 s) timeout, after which the fallback listener is used. A
            // null return means the task was never scheduled, so the failure is reported right
            // away.
            if (bc.runAsync(new QueryPurchasesTask(bc, params.value, listener),
                    30000L, new ListenerFallback(bc, listener, 0), bc.resultHandler()) == null) {
                // The status comes from the client's current state rather than a fixed status
                // code.
                BillingStatus result = bc.currentFailureStatus();
                bc.logger.log(androidx.navigation.c_2.h(25, 9, result));
                util.SeqIterator emptyIterator = util.ImmutableSeq.EMPTY_ITERATOR;
                listener.onQueryResult(result, util.ArraySeq.EMPTY);
            }
        }
        // Suspends until one of the paths above completes the value.
        return deferredCompletable.await(continuation);
    }
}
