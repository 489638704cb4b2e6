// Stand-in for a library-internal function interface (the bundled code names it v7.a_2).
package v7;

public interface a_2 {
    Object d(i_2 value);
}
