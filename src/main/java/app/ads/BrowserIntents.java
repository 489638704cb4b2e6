package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntents {

    /**
     * Returns the system's default resolution only when that activity's class name also appears
     * among the matching activities, and null otherwise. Every match is appended to the caller's
     * list. Any throwable is reported to the crash reporter, and null is returned.
     */
    public static final ResolveInfo getDefaultBrowserResolver(Intent intent, ArrayList list, Context context,
                                                              AdClickInfo clickInfo, View view) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // With MATCH_DEFAULT_ONLY, only activities that take implicit
            // intents are matched.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // When several apps match and none is the default, resolveActivity can return a
            // chooser entry instead of a real handler. The name check keeps that case from being
            // returned.
            if (!(queryIntentActivities == null || resolveActivity == null)) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    ResolveInfo match = queryIntentActivities.get(i);
                    if (resolveActivity.activityInfo.name.equals(match.activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    }
                }
            }
            // A null query result makes addAll throw, so the error is reported through the catch
            // and the method returns null.
            list.addAll(queryIntentActivities);
        } catch (Throwable th) {
            RuntimeSettings settings = runtime.Services.current.settings;
            CrashReporter.forContext(settings.appContext, settings.versionInfo).report(th, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return resolveInfo;
    }

    public static final Intent createViewIntent(Uri uri) {
        Intent viewIntent;
        if (uri == null) {
            return null;
        }
        // Returns null for a null URI. Otherwise it builds a VIEW intent carrying the URI as its
        // data.
        viewIntent = new Intent("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a context that
        // isn't an activity.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setData(uri);
        viewIntent.setAction("android.intent.action.VIEW");
        return viewIntent;
    }
    /**
     * Copies the intent and pins it to the chosen activity's package and class name, so only that
     * activity receives it. resolveInfo must not be null.
     */
    public static final Intent createBrowserIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent browserIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        browserIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return browserIntent;
    }
}
