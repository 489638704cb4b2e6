// Stand-in for an unidentified library-internal value type that the bundled list helper collects and creates (the
// bundled code names it x.e1_2).
package x;

public final class e1_2 {
}
