package billing.subscription;

import android.app.Activity;

import app.ads.zf;

import j3.l_2;
import j3.m_2;
import j3.s_2;

import java.util.Map;

import app.pdf.utils.PdfUiHelper;

import pd.i_2;

public final class PurchaseUpdateListener implements s_2 {
    public final SubscriptionViewModel viewModel;
    public final Activity activity;
    public final zd.a_2<i_2> callback;


    @Override
    public final void a(Map<String, l_2> map) {
        map.size();
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        for (Map.Entry next : map.entrySet()) {
            String str = (String) next.getKey();
            int hashCode = str.hashCode();
            String str2 = "";
            if (hashCode != -1615850741) {
                if (hashCode != -464108158) {
                    if (hashCode == 1431416590 && str.equals("monthly_sub")) {
                        subscriptionViewModel.monthlyPriceLive.h(((l_2) next.getValue()).c != null ? ((l_2) next.getValue()).c : str2);
                    }
                } else if (str.equals("weekly_sub")) {
                    subscriptionViewModel.weeklyPriceLive.h(((l_2) next.getValue()).c != null ? ((l_2) next.getValue()).c : str2);
                }
            } else if (str.equals("yearly_sub")) {
                subscriptionViewModel.yearlyPriceLive.h(((l_2) next.getValue()).c != null ? ((l_2) next.getValue()).c : str2);
            }
        }
    }

    @Override
    public final void c(m_2 purchaseInfo) {
        int state = purchaseInfo.a;
        zd.a_2<i_2> callback;
        if (state == 1) {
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
        callback.b();
    }

    @Override
    public final void e(m_2 purchaseInfo) {
        int state = purchaseInfo.a;
        zd.a_2<i_2> callback;
        if (state == 1 && zf.a(purchaseInfo.k, "weekly_sub")) {
            if (PdfUiHelper.isPurchased(this.activity)) {
                return;
            }
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Subscription Successfully!");
            callback = this.callback;
            if (callback == null) {
                return;
            }
        } else if (state == 1 && zf.a(purchaseInfo.k, "monthly_sub")) {
            if (PdfUiHelper.isPurchased(this.activity)) {
                return;
            }
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Subscription Successfully!");
            callback = this.callback;
            if (callback == null) {
                return;
            }
        } else if (state == 1 && zf.a(purchaseInfo.k, "yearly_sub") && !PdfUiHelper.isPurchased(this.activity)) {
            PdfUiHelper.updatePurchaseState(this.activity, false, 1);
            PdfUiHelper.showCustomToast(this.activity, "Subscription Successfully!");
            zd.a_2<i_2> callback3 = this.callback;
            if (callback3 != null) {
                callback3.b();
                return;
            }
            return;
        } else {
            return;
        }
        callback.b();
    }

    public PurchaseUpdateListener(SubscriptionViewModel subscriptionViewModel, Activity activity, zd.a_2<i_2> callback) {
        this.viewModel = subscriptionViewModel;
        this.activity = activity;
        this.callback = callback;
    }
}
