// Stand-in for Firebase Measurement's phenotype flag supplier interface (the bundled code names it s7.j1_2).
package s7;

public interface j1_2 {
    Object a_7();
}
