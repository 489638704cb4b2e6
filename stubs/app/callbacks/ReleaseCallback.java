// Stand-in for a library-internal release callback (the bundled code names it app.callbacks.ReleaseCallback).
package app.callbacks;

public interface ReleaseCallback {
    void releaseResource(Object resource);
}
