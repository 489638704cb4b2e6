// Stand-in for Firebase Measurement's phenotype flag registry (the bundled code names it app.flags.FlagRegistry): the
// source its flags are read from.
package app.flags;

public final class FlagRegistry {
    public static final FlagSource source = new FlagSource();

    private FlagRegistry() {
    }
}
