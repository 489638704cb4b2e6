// Stand-in for a library-internal value type (the bundled code names it v7.i_2), the argument of v7.a_2.
package v7;

public final class i_2 {
}
