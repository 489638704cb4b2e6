/*
 * Handles subscription events from the IAP library. It publishes the weekly, monthly and yearly
 * prices into SubscriptionViewModel and records a newly bought or restored subscription. It clears
 * that record when a restore reports a non-purchased state. Each path updates state through
 * PdfUiHelper, shows a toast, then runs the optional callback, and returns early when the stored
 * state already matches. Purchase handling checks readPurchaseFlag, while restore handling checks
 * isPurchased.
 */
package billing.subscription;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.Map;

import app.pdf.utils.PdfUiHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Listener for subscription purchase status
 */
public final class SubscriptionStatusListener implements SubscriptionServiceListener {
    public final Activity activity;
    public final Function0<Unit> callback;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStatusListener(Activity activity, Function0<Unit> callback,
                               SubscriptionViewModel subscriptionViewModel) {
        this.activity = activity;
        this.callback = callback;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map) {
        // index only counts keys. It turns negative only after Integer.MAX_VALUE keys, which
        // triggers throwIndexOverflow.
        int index = 0;
        for (Object obj : map.keySet()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                String str = (String) obj;
                int hashCode = str.hashCode();
                String str2 = "";
                // A key matches a subscription only when both its hash test and its equals test
                // pass; any other key leaves the LiveData untouched.
                if (hashCode != -1615850741) {
                    if (hashCode != -464108158) {
                        if (hashCode == 1431416590 && str.equals("monthly_sub")) {
                            MutableLiveData<String> mutableLiveData = this.viewModel.monthlyPriceLive;
                            // The price is looked up again by the literal id. A missing entry or a
                            // null price publishes an empty string; for example, a null getPrice
                            // for monthly_sub sets monthlyPriceLive to empty.
                            DataWrappers.ProductDetails keyPrice = map.get("monthly_sub");
                            if (keyPrice != null) {
                                String str3 = keyPrice.getPrice();
                                if (str3 != null) {
                                    str2 = str3;
                                }
                            }
                            mutableLiveData.setValue(str2);
                        }
                    } else if (str.equals("weekly_sub")) {
                        MutableLiveData<String> mutableLiveData2 = this.viewModel.weeklyPriceLive;
                        DataWrappers.ProductDetails keyPrice2 = map.get("weekly_sub");
                        if (keyPrice2 != null) {
                            String str4 = keyPrice2.getPrice();
                            if (str4 != null) {
                                str2 = str4;
                            }
                        }
                        mutableLiveData2.setValue(str2);
                    }
                } else if (str.equals("yearly_sub")) {
                    MutableLiveData<String> mutableLiveData3 = this.viewModel.yearlyPriceLive;
                    DataWrappers.ProductDetails keyPrice3 = map.get("yearly_sub");
                    if (keyPrice3 != null) {
                        String str5 = keyPrice3.getPrice();
                        if (str5 != null) {
                            str2 = str5;
                        }
                    }
                    mutableLiveData3.setValue(str2);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public final void onSubscriptionPurchased(DataWrappers.PurchaseInfo p) {
        String productId = p.getSku();
        // getSku must be non-null here, since its hashCode is taken before any check.
        int hashCode = productId.hashCode();
        Function0<Unit> callback;

        if (hashCode != -1615850741) {
            if (hashCode != -464108158) {
                // Monthly is recorded only when the state is 1 and readPurchaseFlag is false; any
                // other combination returns silently.
                if (hashCode != 1431416590 || !productId.equals("monthly_sub") || p.getPurchaseState() != 1
                        || PdfUiHelper.readPurchaseFlag(activity)) {
                    return;
                }
                PdfUiHelper.updatePurchaseState(activity, false, 1);
                PdfUiHelper.showCustomToast(activity, "Subscription Successful!");
                callback = this.callback;
                if (callback == null) return;
            } else {
                // Weekly follows the same rule: a non-purchased state or an already set flag ends
                // the call.
                if (!productId.equals("weekly_sub") || p.getPurchaseState() != 1) return;
                if (PdfUiHelper.readPurchaseFlag(activity)) return;
                PdfUiHelper.updatePurchaseState(activity, false, 1);
                PdfUiHelper.showCustomToast(activity, "Subscription Successful!");
                callback = this.callback;
                if (callback == null) return;
            }
        } else if (productId.equals("yearly_sub")) {
            // Yearly likewise requires state 1 and a clear flag.
            if (p.getPurchaseState() != 1) return;
            if (PdfUiHelper.readPurchaseFlag(activity)) return;
            PdfUiHelper.updatePurchaseState(activity, false, 1);
            PdfUiHelper.showCustomToast(activity, "Subscription Successful!");
            callback = this.callback;
            if (callback == null) return;
        } else {
            // Product ids other than the three subscriptions are ignored.
            return;
        }
        // Runs once per recorded subscription, after its toast, when a callback was supplied.
        callback.invoke();
    }


    @Override
    public final void onSubscriptionRestored(DataWrappers.PurchaseInfo p) {
        Function0<Unit> callback;
        if (p.getPurchaseState() == 1) {
            // A restore of a subscription that is already marked as purchased is silent.
            if (PdfUiHelper.isPurchased(activity)) return;
            PdfUiHelper.updatePurchaseState(activity, false, 1);
            PdfUiHelper.showCustomToast(activity, "Subscription Restored!");
            callback = this.callback;
            if (callback == null) return;
        } else {
            // A non-purchased restore clears the stored state through setPurchased, but only when
            // isPurchased returns true; otherwise nothing happens.
            if (!PdfUiHelper.isPurchased(activity)) return;
            PdfUiHelper.setPurchased(activity, false);
            PdfUiHelper.showCustomToast(activity, "Subscription Cancelled!");
            callback = this.callback;
            if (callback == null) return;
        }
        callback.invoke();
    }
}
