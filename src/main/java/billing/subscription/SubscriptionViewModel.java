/*
 * Holds the billing connector and the three subscription prices. Listeners write through the
 * Mutable fields. Observers read the LiveData fields, which are the same objects exposed under
 * their read-only type.
 */
package billing.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.limurse.iap.IapConnector;

/**
 * Subscription pricing (weekly,monthly,yearly) view model for premium
 */
public final class SubscriptionViewModel extends ViewModel {
    
    /**
     * Assigned from outside the class; while it is null, BillingConnectionListener attaches no
     * listeners.
     */
    public IapConnector billingClient;

    public final MutableLiveData<String> weeklyPriceLive = new MutableLiveData<>();
    public final LiveData<String> weeklyPrice = weeklyPriceLive;
    
    public final MutableLiveData<String> monthlyPriceLive = new MutableLiveData<>();
    public final LiveData<String> monthlyPrice = monthlyPriceLive;
    
    public final MutableLiveData<String> yearlyPriceLive = new MutableLiveData<>();
    public final LiveData<String> yearlyPrice = yearlyPriceLive;
}
