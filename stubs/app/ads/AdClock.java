// Stand-in for Play services' DefaultClock as Google Mobile Ads holds it (the bundled code reads it from its service
// holders' clock field): the system's wall clock.
package app.ads;

public final class AdClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
