// Stand-in for a Firebase Measurement phenotype flag group: no phenotype service is bundled, so each flag (d, j) reads
// its default, off.
package flags;

public final class MeasurementFlagGroup {
    public static final MeasurementFlagGroup INSTANCE = new MeasurementFlagGroup();
    private final Values values = new Values();

    public Values get() {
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
