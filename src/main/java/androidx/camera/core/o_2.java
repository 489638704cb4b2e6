package androidx.camera.core;

import android.util.Log;
import android.widget.Toast;

import app.adapters.MainScreenPdfDraftAdapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.dialog.PremiumFullScreenDialog;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigFileStorage;

import deferred.Deferred;
import deferred.ValueProvider;

import events.Event;

import experiments.ExperimentException;

import functions.Action;

import app.pdf.utils.PdfUiHelper;

import app.ads.zf;

import logging.Logger;

import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentHolder;

import remoteconfig.RemoteConfigClient;

import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.ResultHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serves several callbacks; in f() y picks the role and z holds the target it is cast to.
 */
public final class o_2 implements Deferred.Handler, ResultHandler, androidx.lifecycle.t_2 {
    public final int y;
    public final Object z;

    public o_2(Object obj, int i) {
        this.y = i;
        this.z = obj;
    }

    @Override // deferred.Deferred.Handler
    public void a(ValueProvider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) this.z;
        Objects.requireNonNull(holder);
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.component.set((NativeComponent) provider.get());
    }

    @Override // tasks.ResultHandler
    public Object d(AsyncResult result) {
        boolean activated = false;
        RemoteConfigClient client = (RemoteConfigClient) this.z;
        Objects.requireNonNull(client);
        if (result.succeeded()) {
            ConfigCache cache = client.configCache;
            // The cache is reset and its file deleted before experiments are applied.
            synchronized (cache) {
                cache.cachedResult = AsyncResults.of(null);
            }
            ConfigFileStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            if (result.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) result.getResult()).abtExperiments;
                if (client.experimentUpdater != null) {
                    // Parse and update errors are logged and swallowed so activation still reports
                    // success.
                    try {
                        List<Map<String, String>> list = RemoteConfigClient.parseExperiments(experiments);
                        client.experimentUpdater.updateExperiments(list);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    @Override // androidx.lifecycle.t_2
    public void f(Object obj) {
        switch (this.y) {
            // Role 3 only forwards the value to the stored action.
            case 3:
                Action action = (Action) this.z;
                int dialogValue = PremiumFullScreenDialog.DEFAULT_VALUE;
                zf.f(action, "$tmp0");
                action.invoke(obj);
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.z;
                Event event = (Event) obj;
                int activityValue = MainActivity.DEFAULT_VALUE;
                zf.f(mainActivity, "this$0");
                Logger.tag("Image2PDF").log("Delette value -> " + event);
                // A null count is ignored; a positive count reports success and reloads; zero or
                // below shows the not-deleted toast.
                Integer num = (Integer) event.getValue();
                if (num != null) {
                    if (num.intValue() > 0) {
                        String string = mainActivity.getString(R.string.deleted_successfully);
                        zf.d(string, "getString(R.string.deleted_successfully)");
                        PdfUiHelper.showMessage(mainActivity, string);
                        mainActivity.reloadImages();
                        Logger.Tagged tagged = Logger.tag("Image2PDF");
                        StringBuilder b = android.support.v4.media.c_2.b("Adapetr list size -> ");
                        MainScreenPdfDraftAdapter draftAdapter = mainActivity.draftAdapter;
                        ArrayList<ImagesModel> images;
                        // Logs null instead of a size when the adapter or its list is absent.
                        b.append((draftAdapter == null || (images = draftAdapter.images) == null) ? null : Integer.valueOf(images.size()));
                        tagged.log(b.toString());
                        return;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.not_deleted), 0).show();
                    return;
                }
                return;
        }
    }
}
