package billing.subscription;

import android.app.Activity;

import j3.r_2;

import app.pdf.utils.PdfUiHelper;

import pd.i_2;

/**
 * Listener for the billing connection result
 */
public final class BillingConnectionListener implements j3.a_2 {
    public final SubscriptionViewModel viewModel;
    public final Activity activity;
    public final zd.a_2<i_2> callback;

    @Override
    public final void a(boolean success, int responseCode) {
        if (success) {
            SubscriptionViewModel viewModel = this.viewModel;
            Activity activity = this.activity;
            zd.a_2<i_2> callback = this.callback;
            r_2 billingFlow = viewModel.billingClient;
            if (billingFlow != null) {
                PurchaseUpdateListener listener = new PurchaseUpdateListener(viewModel, activity, callback);
                billingFlow.a().a.add(listener);
            }
            r_2 billingFlow2 = viewModel.billingClient;
            if (billingFlow2 != null) {
                SubscriptionStatusListener listener2 = new SubscriptionStatusListener(activity, callback, viewModel);
                billingFlow2.a().b.add(listener2);
            }
        } else {
            PdfUiHelper.showCustomToast(this.activity, "Something went wrong, Please try again!");
        }
    }

    public BillingConnectionListener(SubscriptionViewModel subscriptionViewModel, Activity activity, zd.a_2<i_2> callback) {
        this.viewModel = subscriptionViewModel;
        this.activity = activity;
        this.callback = callback;
    }
}
