// Stand-in for Firebase Measurement's flag supplier interface (the bundled code names it app.flags.FlagSupplier).
package app.flags;

public interface FlagSupplier {
    Object get();
}
