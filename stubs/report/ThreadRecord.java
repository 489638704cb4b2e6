// Stands in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread (Firebase Crashlytics, not
// served) as the bundled MapperDispatcher makes it: a thread's name, importance and stack frames.
package report;

public final class ThreadRecord {
    public final String name;
    public final int importance;
    public final ReportList<?> frames;

    public ThreadRecord(String name, Integer importance, ReportList<?> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
