// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails (the library can't be used here):
// only a type here; the bundled purchase parameters hold one and nothing reads it.
package com.android.billingclient.api;

public final class ProductDetails {
}
