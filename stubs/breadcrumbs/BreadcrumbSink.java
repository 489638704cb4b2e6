// Stand-in for Firebase Crashlytics' BreadcrumbHandler (the bundled code names it breadcrumbs.BreadcrumbSink):
// records one breadcrumb.
package breadcrumbs;

public interface BreadcrumbSink {
    void record(String breadcrumb);
}
