// Stand-in for Firebase Crashlytics' BreadcrumbSource (the bundled code names it breadcrumbs.BreadcrumbProvider):
// takes the sink that breadcrumbs go to.
package breadcrumbs;

public interface BreadcrumbProvider {
    void registerReceiver(BreadcrumbSink sink);
}
