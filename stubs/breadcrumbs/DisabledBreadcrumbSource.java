// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (an SDK internal, not served): the source in place while
// analytics is absent; it takes sinks and sends them nothing.
package breadcrumbs;

public final class DisabledBreadcrumbSource implements BreadcrumbProvider {
    @Override
    public void registerReceiver(BreadcrumbSink sink) {
    }
}
