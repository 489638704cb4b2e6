/*
 * Runs one service request for a billing client with the client's package name, a type string, a
 * token and an extras bundle, and returns the service's reply unchanged.
 */
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class BundleCall implements Callable {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String type;
    public final String token;
    public final Bundle extras;

    public BundleCall(BillingClientImpl client, int apiVersion, String type, String token, PurchaseParams purchaseParams, Bundle bundle) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.type = type;
        this.token = token;
        this.extras = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BillingClientImpl connection = this.client;
        int version = this.apiVersion;
        String str = this.type;
        String tokenValue = this.token;
        Bundle bundle = this.extras;
        // The service and context are read from the client when the task runs, not when it is
        // built, so the call uses whatever connection the client holds at that moment.
        return connection.service.requestWithExtras(version, connection.context.getPackageName(), str, tokenValue, null, bundle);
    }
}
