// Stand-in for a Google Mobile Ads SDK internal type (the bundled code names it h6.a2_2), which the bundled
// FirebaseAnalyticsHelper's a_8 declares and returns none of.
package h6;

public final class a2_2 {
}
