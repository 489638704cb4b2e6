// Stand-in for a Firebase Measurement phenotype flag group (the bundled code names it n7.ia_2): no phenotype service
// is bundled, so each flag (d, j) reads its default, off.
package n7;

public final class ia_2 {
    public static final ia_2 z = new ia_2();
    private final Values values = new Values();

    public Values a() {
        return values;
    }

    public static final class Values {
        public Object d() {
            return Boolean.FALSE;
        }

        public Object j() {
            return Boolean.FALSE;
        }
    }
}
