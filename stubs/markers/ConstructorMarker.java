// Stand-in for an unidentified library-internal type that one constructor of the bundled FirebaseAnalyticsHelper
// takes and ignores, so it only tells that constructor apart.
package markers;

public final class ConstructorMarker {
}
