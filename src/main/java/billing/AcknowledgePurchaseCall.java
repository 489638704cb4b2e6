/*
 * Sends a purchase-acknowledgement request for one purchase token through the billing client's
 * service and reports the outcome to the listener. If the service call throws, the exception is
 * logged, recorded through the client's event logger and turned into the shared error result.
 * Otherwise the response bundle's code and debug message become the result.
 */
package billing;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import app.ads.EventLogger;

import java.util.Objects;
import java.util.concurrent.Callable;

import billingservice.BillingLog;
import billingservice.BillingService;

public final class AcknowledgePurchaseCall implements Callable {
    public final BillingClientImpl client;
    public final AcknowledgePurchaseParams params;
    public final AcknowledgePurchaseResponseListener listener;

    public AcknowledgePurchaseCall(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Bundle response;
        BillingClientImpl connection = this.client;
        AcknowledgePurchaseParams acknowledgeParams = this.params;
        AcknowledgePurchaseResponseListener acknowledgeListener = this.listener;
        // Fails with a NullPointerException before the try block, so a missing client is never
        // reported through the listener.
        Objects.requireNonNull(connection);
        try {
            BillingService service = connection.service;
            String packageName = connection.context.getPackageName();
            String purchaseToken = acknowledgeParams.purchaseToken;
            String libraryVersion = connection.libraryVersion;
            Bundle bundle = new Bundle();
            // The request bundle carries a single extra: the version string held by the client.
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            // Requests with API version 9. The returned bundle is read after the try block, so a
            // failure while reading it is not caught here.
            response = service.acknowledgePurchase(9, packageName, purchaseToken, bundle);
        } catch (Exception e) {
            BillingLog.warn("BillingClient", "Error acknowledge purchase!", e);
            EventLogger eventLogger = connection.eventLogger;
            BillingResult errorResult = ResponseResults.errorResult;
            // The error result given to the listener is also passed into the logged event.
            eventLogger.log(androidx.navigation.c_2.h(28, 3, errorResult));
            acknowledgeListener.onAcknowledgePurchaseResponse(errorResult);
            return null;
        }
        // Both paths return null, so the outcome reaches callers only through the listener.
        acknowledgeListener.onAcknowledgePurchaseResponse(ResponseResults.of(BillingLog.responseCode(response, "BillingClient"), BillingLog.debugMessage(response, "BillingClient")));
        return null;
    }
}
