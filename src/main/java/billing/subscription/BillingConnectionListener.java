/*
 * Reacts to the result of connecting the in-app billing client. On success it attaches a purchase
 * listener and a subscription listener to the view model's IapConnector, both sharing the same
 * activity and callback. On failure it shows a retry toast.
 */
package billing.subscription;

import android.app.Activity;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import app.pdf.utils.PdfUiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Listener for the billing connection result
 */
public final class BillingConnectionListener implements BillingClientConnectionListener {
    public final SubscriptionViewModel viewModel;
    public final Activity activity;
    public final Function0<Unit> callback;

    @Override
    public final void onConnected(boolean success, int responseCode) {
        if (success) {
            SubscriptionViewModel viewModel = this.viewModel;
            Activity activity = this.activity;
            Function0<Unit> callback = this.callback;
            // billingClient is read again before each registration. When it is null, no listener
            // is attached and nothing reports the skip.
            IapConnector billingFlow = viewModel.billingClient;
            if (billingFlow != null) {
                PurchaseUpdateListener listener = new PurchaseUpdateListener(viewModel, activity, callback);
                billingFlow.addPurchaseListener(listener);
            }
            IapConnector billingFlow2 = viewModel.billingClient;
            if (billingFlow2 != null) {
                SubscriptionStatusListener listener2 = new SubscriptionStatusListener(activity, callback, viewModel);
                billingFlow2.addSubscriptionListener(listener2);
            }
        } else {
            PdfUiHelper.showCustomToast(this.activity, "Something went wrong, Please try again!");
        }
    }

    /**
     * callback may be null; the listeners it is passed to check for null before invoking it.
     */
    public BillingConnectionListener(SubscriptionViewModel subscriptionViewModel, Activity activity, Function0<Unit> callback) {
        this.viewModel = subscriptionViewModel;
        this.activity = activity;
        this.callback = callback;
    }
}
