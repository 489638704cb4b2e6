// Stand-in for a library-internal releasable resource (the bundled code names it app.resources.Releasable).
package app.resources;

public interface Releasable {
    void release();
}
