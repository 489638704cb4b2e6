// Stand-in for an unidentified library-internal item type that the bundled list helper collects (the bundled code
// names it x.d_2).
package x;

public final class d_2 {
}
