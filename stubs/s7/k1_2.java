// Stand-in for a Firebase Measurement phenotype flag holder (the bundled code names it s7.k1_2).
package s7;

public final class k1_2 {
}
