// Stand-in for a Google Mobile Ads SDK internal component (R8 named it androidx.activity.m_2; it is not an AndroidX
// Activity class), which SignalsCollector is made by and takes without keeping.
package androidx.activity;

public final class m_2 {
}
