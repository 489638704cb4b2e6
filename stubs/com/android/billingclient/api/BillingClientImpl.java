// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientImpl (the library can't be used
// here): the client that talks to the Play Store's billing service. The store is the stand-in
// billingservice.BillingService in this process: it connects, answers catalog queries from its catalog and answers
// every purchase as not made. Members named as the bundled billing code (billing/) calls them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.EventLogger;
import billing.NamedThreadFactory;
import billing.ResponseResults;
import billingservice.BillingLog;
import billingservice.BillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";

    public final Context context;
    public final BillingService service = new BillingService();
    public final EventLogger eventLogger = new EventLogger();
    public final String libraryVersion = "5.2.1";
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    private boolean connected;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
    }

    @Override
    public boolean isReady() {
        return this.connected;
    }

    /** The store runs in this process, so the connection is made at once; its result comes on the main looper. */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        this.handler.post(() -> {
            this.connected = true;
            listener.onBillingSetupFinished(ResponseResults.of(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(currentFailureStatus(), null);
            return;
        }
        runAsync(() -> {
            Bundle skus = new Bundle();
            // All SKUs go in one request; Play Billing splits the list into batches of 20.
            skus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(params.getSkusList()));
            Bundle answer = this.service.getSkuDetails(3, this.context.getPackageName(), params.getSkuType(), skus);
            BillingResult result = ResponseResults.of(BillingLog.responseCode(answer, TAG), BillingLog.debugMessage(answer, TAG));
            List<SkuDetails> details = new ArrayList<>();
            ArrayList<String> json = answer.getStringArrayList("DETAILS_LIST");
            if (json != null) {
                for (String product : json) {
                    try {
                        details.add(new SkuDetails(product));
                    } catch (JSONException e) {
                        BillingLog.warn(TAG, "Got a JSON exception trying to decode SkuDetails.", e);
                    }
                }
            }
            this.handler.post(() -> listener.onSkuDetailsResponse(result, details));
            return null;
        }, 30000L, () -> listener.onSkuDetailsResponse(ResponseResults.timeoutResult, null), resultHandler());
    }

    /**
     * Asks the store for the product. This store takes no payment and shows no purchase screen: its answer goes back
     * to the purchases listener as it is, and is returned.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult result = currentFailureStatus();
            this.handler.post(() -> this.purchasesUpdatedListener.onPurchasesUpdated(result, null));
            return result;
        }
        SkuDetails product = params.getSkuDetails();
        Bundle answer = this.service.request(3, this.context.getPackageName(), product.getSku(), product.getType(), null);
        BillingResult result = ResponseResults.of(BillingLog.responseCode(answer, TAG), BillingLog.debugMessage(answer, TAG));
        this.handler.post(() -> this.purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }

    /** Runs the task on the billing threads; when it has not finished within the timeout, onTimeout runs on handler. */
    public Future<?> runAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (this.executor == null) {
            this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
        }
        Future<?> future = this.executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public Handler resultHandler() {
        return this.handler;
    }

    /** Why a call cannot be made now: not connected, or the service failed. */
    public BillingResult currentFailureStatus() {
        return this.connected ? ResponseResults.errorResult : ResponseResults.notConnected;
    }
}
