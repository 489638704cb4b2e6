// Stand-in for a Firebase Measurement phenotype flag (the bundled code names it app.measurement.MeasurementFlags):
// no phenotype service is bundled, so the flag reads its default, off.
package app.measurement;

public final class MeasurementFlags {
    public static final MeasurementFlags INSTANCE = new MeasurementFlags();
    private final Values values = new Values();

    public Values get() {
        return values;
    }

    public static final class Values {
        public Object read() {
            return Boolean.FALSE;
        }
    }
}
