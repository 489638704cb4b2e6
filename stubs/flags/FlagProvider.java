// Stand-in for a Play services measurement flag group (the phenotype flags of the measurement code bundled with the
// ads SDK; Play services is not served): no phenotype service is bundled, so the flag reads its default, 0.
package flags;

public final class FlagProvider {
    public static final FlagProvider INSTANCE = new FlagProvider();

    private final Values values = new Values();

    private FlagProvider() {
    }

    public Values get() {
        return values;
    }

    public static final class Values {
        public long value() {
            return 0L;
        }
    }
}
