/*
 * Factory lambda for the FirebaseRemoteConfig singleton: it takes the default Firebase Remote
 * Config instance, sets a one-hour minimum fetch interval and registers one default value before
 * returning the instance. The default is keyed by a string resource and holds a freshly
 * constructed RemoteAdSettings serialised to JSON with Gson, so reads of that key before any
 * fetched value is active see the settings class's own field values.
 */
package di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig.RemoteAdSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RemoteConfigDefinition extends Lambda implements Function2 {
    public static final RemoteConfigDefinition instance = new RemoteConfigDefinition();

    public RemoteConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context is used only to read the default key's string resource.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds means fetches within an hour of the last successful one are served from the
        // cached values.
        builder.setMinimumFetchIntervalInSeconds(3600);
        FirebaseRemoteConfigSettings settings = builder.build();
        // This returns a Task that is not awaited here.
        remoteConfig.setConfigSettingsAsync(settings);
        Map defaults = MapsKt.mapOf(new Pair<>(context.getString(R.string.remote_topic), new Gson().toJson(new RemoteAdSettings())));
        HashMap stringDefaults = new HashMap();
        // Copies each default into a String-valued map: byte arrays are decoded with the platform
        // default charset and anything else goes through toString. The single JSON value here is
        // already a String and passes through unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringDefaults.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                stringDefaults.put((String) entry.getKey(), value.toString());
            }
        }
        // Defaults are written before the instance is handed out.
        remoteConfig.setDefaultsAsync(stringDefaults);
        return remoteConfig;
    }
}
