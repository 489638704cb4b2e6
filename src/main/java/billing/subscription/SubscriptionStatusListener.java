package billing.subscription;

import android.app.Activity;

import androidx.lifecycle.s_2;

import j3.l_2;
import j3.m_2;
import j3.t_2;

import java.util.Map;

import app.pdf.utils.PdfUiHelper;

import pd.i_2;

/**
 * Listener for subscription purchase status
 */
public final class SubscriptionStatusListener implements t_2 {
    public final Activity activity;
    public final zd.a_2<i_2> callback;
    public final SubscriptionViewModel viewModel;

    public SubscriptionStatusListener(Activity activity, zd.a_2<i_2> callback,
                               SubscriptionViewModel subscriptionViewModel) {
        this.activity = activity;
        this.callback = callback;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final void a(Map<String, l_2> map) {
        int index = 0;
        for (Object obj : map.keySet()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                String str = (String) obj;
                int hashCode = str.hashCode();
                String str2 = "";
                if (hashCode != -1615850741) {
                    if (hashCode != -464108158) {
                        if (hashCode == 1431416590 && str.equals("monthly_sub")) {
                            s_2<String> mutableLiveData = this.viewModel.monthlyPriceLive;
                            l_2 keyPrice = map.get("monthly_sub");
                            if (keyPrice != null) {
                                String str3 = keyPrice.c;
                                if (str3 != null) {
                                    str2 = str3;
                                }
                            }
                            mutableLiveData.h(str2);
                        }
                    } else if (str.equals("weekly_sub")) {
                        s_2<String> mutableLiveData2 = this.viewModel.weeklyPriceLive;
                        l_2 keyPrice2 = map.get("weekly_sub");
                        if (keyPrice2 != null) {
                            String str4 = keyPrice2.c;
                            if (str4 != null) {
                                str2 = str4;
                            }
                        }
                        mutableLiveData2.h(str2);
                    }
                } else if (str.equals("yearly_sub")) {
                    s_2<String> mutableLiveData3 = this.viewModel.yearlyPriceLive;
                    l_2 keyPrice3 = map.get("yearly_sub");
                    if (keyPrice3 != null) {
                        String str5 = keyPrice3.c;
                        if (str5 != null) {
                            str2 = str5;
                        }
                    }
                    mutableLiveData3.h(str2);
                }
                index = nextIndex;
            } else {
                f.c_2.y();
                throw null;
            }
        }
    }

    @Override
    public final void b(m_2 p) {
        String productId = p.k;
        int hashCode = productId.hashCode();
        zd.a_2<i_2> callback;

        if (hashCode != -1615850741) {
            if (hashCode != -464108158) {
                if (hashCode != 1431416590 || !productId.equals("monthly_sub") || p.a != 1
                        || PdfUiHelper.readPurchaseFlag(activity)) {
                    return;
                }
                PdfUiHelper.updatePurchaseState(activity, false, 1);
                PdfUiHelper.showCustomToast(activity, "Subscription Successful!");
                callback = this.callback;
                if (callback == null) return;
            } else {
                if (!productId.equals("weekly_sub") || p.a != 1) return;
                if (PdfUiHelper.readPurchaseFlag(activity)) return;
                PdfUiHelper.updatePurchaseState(activity, false, 1);
                PdfUiHelper.showCustomToast(activity, "Subscription Successful!");
                callback = this.callback;
                if (callback == null) return;
            }
        } else if (productId.equals("yearly_sub")) {
            if (p.a != 1) return;
            if (PdfUiHelper.readPurchaseFlag(activity)) return;
            PdfUiHelper.updatePurchaseState(activity, false, 1);
            PdfUiHelper.showCustomToast(activity, "Subscription Successful!");
            callback = this.callback;
            if (callback == null) return;
        } else {
            return;
        }
        callback.b();
    }


    @Override
    public final void d(m_2 p) {
        zd.a_2<i_2> callback;
        if (p.a == 1) {
            if (PdfUiHelper.isPurchased(activity)) return;
            PdfUiHelper.updatePurchaseState(activity, false, 1);
            PdfUiHelper.showCustomToast(activity, "Subscription Restored!");
            callback = this.callback;
            if (callback == null) return;
        } else {
            if (!PdfUiHelper.isPurchased(activity)) return;
            PdfUiHelper.setPurchased(activity, false);
            PdfUiHelper.showCustomToast(activity, "Subscription Cancelled!");
            callback = this.callback;
            if (callback == null) return;
        }
        callback.b();
    }
}
