/*
 * Receives product-price and purchase events from the IAP library. Prices for the three
 * subscription ids are published into the shared SubscriptionViewModel LiveData. Purchase and
 * restore events update the stored purchase state through PdfUiHelper, show a toast, then run the
 * optional callback. Each of these paths first returns early based on the stored state, so
 * repeated events for an already recorded purchase do nothing.
 */
package billing.subscription;

import android.app.Activity;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.PurchaseServiceListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.pdf.utils.PdfUiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseUpdateListener implements PurchaseServiceListener {
    public final SubscriptionViewModel viewModel;
    public final Activity activity;
    public final Function0<Unit> callback;


    @Override
    public final void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map) {
        map.size();
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        // A key is acted on only when both its hash test and its equals test match one of the
        // three subscription ids; other keys are skipped. A null price is published as an empty
        // string. setValue requires the main thread, so this must be called there.
        for (Map.Entry next : map.entrySet()) {
            String str = (String) next.getKey();
            int hashCode = str.hashCode();
            String str2 = "";
            if (hashCode != -1615850741) {
                if (hashCode != -464108158) {
                    if (hashCode == 1431416590 && str.equals("monthly_sub")) {
                        subscriptionViewModel.monthlyPriceLive.setValue(((DataWrappers.ProductDetails) next.getValue()).getPrice() != null ? ((DataWrappers.ProductDetails) next.getValue()).getPrice() : str2);
                    }
                } else if (str.equals("weekly_sub")) {
                    subscriptionViewModel.weeklyPriceLive.setValue(((DataWrappers.ProductDetails) next.getValue()).getPrice() != null ? ((DataWrappers.ProductDetails) next.getValue()).getPrice() : str2);
                }
            } else if (str.equals("yearly_sub")) {
                subscriptionViewModel.yearlyPriceLive.setValue(((DataWrappers.ProductDetails) next.getValue()).getPrice() != null ? ((DataWrappers.ProductDetails) next.getValue()).getPrice() : str2);
            }
        }
    }

    @Override
    public final void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo) {
        int state = purchaseInfo.getPurchaseState();
        Function0<Unit> callback;
        // State 1 is handled as purchased; any other state is handled as a cancellation.
        if (state == 1) {
            // If already marked as purchased, this returns without a toast or callback, so
            // duplicate restore events are silent.
            if (PdfUiHelper.isPurchased(this.activity)) {
                return;
            }
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Product Restored!");
            callback = this.callback;
            if (callback == null) {
                return;
            }
        } else {
            // A cancellation is announced only when readPurchaseFlag returns true; otherwise
            // nothing happens.
            if (!PdfUiHelper.readPurchaseFlag(this.activity)) {
                return;
            }
            PdfUiHelper.isPurchased(this.activity);
            PdfUiHelper.showCustomToast(this.activity, "Product Cancelled!");
            callback = this.callback;
            if (callback == null) {
                return;
            }
        }
        // Reached only after a toast was shown and with a non-null callback.
        callback.invoke();
    }

    @Override
    public final void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
        int state = purchaseInfo.getPurchaseState();
        Function0<Unit> callback;
        // All three subscription ids get the same handling. A purchased state with any other id,
        // or any non-purchased state, returns without effect.
        if (state == 1 && Intrinsics.areEqual(purchaseInfo.getSku(), "weekly_sub")) {
            if (PdfUiHelper.isPurchased(this.activity)) {
                return;
            }
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Subscription Successfully!");
            callback = this.callback;
            if (callback == null) {
                return;
            }
        } else if (state == 1 && Intrinsics.areEqual(purchaseInfo.getSku(), "monthly_sub")) {
            if (PdfUiHelper.isPurchased(this.activity)) {
                return;
            }
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Subscription Successfully!");
            callback = this.callback;
            if (callback == null) {
                return;
            }
        } else if (state == 1 && Intrinsics.areEqual(purchaseInfo.getSku(), "yearly_sub") && !PdfUiHelper.isPurchased(this.activity)) {
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Subscription Successfully!");
            Function0<Unit> callback3 = this.callback;
            if (callback3 != null) {
                callback3.invoke();
                return;
            }
            return;
        } else {
            return;
        }
        callback.invoke();
    }

    public PurchaseUpdateListener(SubscriptionViewModel subscriptionViewModel, Activity activity, Function0<Unit> callback) {
        this.viewModel = subscriptionViewModel;
        this.activity = activity;
        this.callback = callback;
    }
}
