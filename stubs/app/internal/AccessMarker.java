// Stand-in for the protobuf runtime's constructor-marker class as the Google Mobile Ads SDK shades it (the bundled
// code names it app.internal.AccessMarker): tells the builder constructors apart.
package app.internal;

public final class AccessMarker {
    private AccessMarker() {
    }
}
