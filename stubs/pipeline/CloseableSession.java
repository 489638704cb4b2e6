// Stands in for an unidentified bundled library's closeable session (perhaps a Camera2 capture session) as TargetTask
// names it: a session that can be closed.
package pipeline;

public interface CloseableSession {
    void close();
}
