// Stand-in for Firebase Measurement's phenotype flag source (the bundled code names it app.flags.FlagSource).
package app.flags;

public final class FlagSource {
}
