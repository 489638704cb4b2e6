/*
 * Holds the three subscription product ids. DEFAULT_SKUS refers to the same list object as
 * SUBSCRIPTION_SKUS.
 */
package billing.subscription;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SubscriptionSkus {
    public static final SubscriptionSkus INSTANCE = null;

    public static final List<String> SUBSCRIPTION_SKUS = CollectionsKt.listOf(new String[]{"weekly_sub", "monthly_sub", "yearly_sub"});

    public static final List<String> DEFAULT_SKUS = SUBSCRIPTION_SKUS;
}
