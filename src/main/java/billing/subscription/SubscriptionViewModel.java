package billing.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.s_2;

import j3.r_2;

/**
 * Subscription pricing (weekly,monthly,yearly) view model for premium
 */
public final class SubscriptionViewModel extends e0_2 {
    
    public r_2 billingClient;

    public final s_2<String> weeklyPriceLive = new s_2<>();
    public final LiveData<String> weeklyPrice = weeklyPriceLive;
    
    public final s_2<String> monthlyPriceLive = new s_2<>();
    public final LiveData<String> monthlyPrice = monthlyPriceLive;
    
    public final s_2<String> yearlyPriceLive = new s_2<>();
    public final LiveData<String> yearlyPrice = yearlyPriceLive;
}
