// Stands in for Crashlytics' CrashlyticsNativeComponent (Firebase Crashlytics, not served): the NDK crash reporter.
package nativecomponent;

public interface NativeComponent {
}
