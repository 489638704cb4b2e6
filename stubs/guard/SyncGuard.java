// Stand-in for Google Datatransport's SynchronizationGuard (an SDK internal, not served): runs a critical section.
package guard;

public interface SyncGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    interface CriticalSection<T> {
        T call();
    }
}
