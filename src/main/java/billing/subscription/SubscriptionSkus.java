package billing.subscription;

import java.util.List;

public final class SubscriptionSkus {
    public static final SubscriptionSkus INSTANCE = null;

    public static final List<String> SUBSCRIPTION_SKUS = f.c_2.w(new String[]{"weekly_sub", "monthly_sub", "yearly_sub"});

    public static final List<String> DEFAULT_SKUS = SUBSCRIPTION_SKUS;
}
