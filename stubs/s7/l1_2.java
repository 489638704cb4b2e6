// Stand-in for Firebase Measurement's phenotype flag holders (the bundled code names it s7.l1_2).
package s7;

public final class l1_2 {
    public static final k1_2 b = new k1_2();

    private l1_2() {
    }
}
