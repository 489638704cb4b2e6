package di;

import ae.h_2;
import ae.m_2;
import android.content.Context;
import android.util.Log;

import androidx.camera.core.l0_2;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig.RemoteAdSettings;

import cf.a_2;
import he.d0_2;
import app.ads.zf;
import ka.b_2;
import ka.g_2;
import ka.k_2;
import v7.l_2;
import zd.p_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the remote config singleton, sets its fetch settings and registers in-app defaults before
 * it is handed out.
 */
public final class RemoteConfigDefinition extends h_2 implements p_2 {
    public static final RemoteConfigDefinition instance = new RemoteConfigDefinition();

    public RemoteConfigDefinition() {
        super(2);
    }

    @Override // zd.p_2
    public Object g(Object obj, Object obj2) {
        ff.a_2 $this$single = (ff.a_2) obj;
        a_2 it = (a_2) obj2;
        zf.f($this$single, "$this$single");
        zf.f(it, "it");
        Context context = (Context) $this$single.a(m_2.a(Context.class), null, null);
        zf.f(context, "context");
        c9.d_2 firebaseApp = c9.d_2.b();
        // Called on the default Firebase app before its component container is read, as Firebase
        // expects.
        firebaseApp.a();
        b_2 remoteConfig = ((k_2) firebaseApp.d.a(k_2.class)).c();
        zf.d(remoteConfig, "getInstance()");
        g_2.b_2 builder = new g_2.b_2();
        // Minimum fetch interval in seconds, so 3600 allows at most one fetch per hour.
        builder.a = 3600;
        g_2 settings = new g_2(builder, null);
        // Applied on the config's executor, so the settings take effect asynchronously rather than
        // before this method returns.
        l_2.c(remoteConfig.b, new ka.a_2(remoteConfig, settings));
        // Single default entry: the remote topic key mapped to an all-default RemoteAdSettings
        // serialized to JSON, so readers get a parseable value before any fetch.
        Map mapOf = d0_2.s(new pd.e_2<>(context.getString(R.string.remote_topic), new ma.h_2().g(new RemoteAdSettings(null, null, null, null, null, null, null, null, null, 511, null))));
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
            Object value = entry.getValue();
            // Byte-array values become strings and all other values use toString, because the
            // defaults container holds only strings.
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        try {
            la.e_2 defaults = new la.e_2(new JSONObject(hashMap), la.e_2.f, new JSONArray(), new JSONObject());
            // Defaults are written asynchronously; the instance is returned without waiting for
            // them.
            remoteConfig.e.c(defaults).p(l0_2.B);
            return remoteConfig;
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            l_2.e(null);
            return remoteConfig;
        }
    }
}
