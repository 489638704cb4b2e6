// Stand-in for a library-internal type (the bundled code names it n9.f_2) that one constructor of the bundled
// FirebaseAnalyticsHelper takes and ignores.
package n9;

public final class f_2 {
}
