// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (Firebase Crashlytics, not served): holds the
// native component once it is available.
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>(null);
}
