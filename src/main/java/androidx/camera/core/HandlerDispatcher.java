/*
 * Serves three callback roles, each casting target to what it needs. handle() stores a native
 * component once its provider resolves. then() runs after an activation task: on success it clears
 * the fetched config cache and its file, pushes experiments, and reports TRUE. onChanged() either
 * forwards the value to a function or reacts to a delete-count event in MainActivity.
 */
package androidx.camera.core;

import android.util.Log;
import android.widget.Toast;

import app.adapters.MainScreenPdfDraftAdapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import configs.ConfigSnapshot;
import configstore.ConfigFileStorage;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import events.Event;

import experiments.ExperimentException;

import kotlin.jvm.functions.Function1;

import app.pdf.utils.PdfUiHelper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentHolder;

import remoteconfig.RemoteConfigClient;

import tasks.PendingTask;
import tasks.ResultHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serves several callbacks; in onChanged() type picks the role and target holds the object it is cast to.
 */
public final class HandlerDispatcher implements Deferred.DeferredHandler, ResultHandler, androidx.lifecycle.Observer {
    /**
     * Only onChanged() reads this field: 3 forwards to a Function1, and any other value handles a
     * MainActivity delete event.
     */
    public final int type;
    /**
     * Cast per callback to NativeComponentHolder, RemoteConfigClient, Function1 or MainActivity. A
     * mismatch with the callback being used throws ClassCastException.
     */
    public final Object target;

    public HandlerDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) this.target;
        Objects.requireNonNull(holder);
        // The message appears only when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // provider.get() yields the now-available component, which is stored in holder.component.
        holder.component.set((NativeComponent) provider.get());
    }

    @Override // tasks.ResultHandler
    public Object then(PendingTask<?> result) {
        boolean activated = false;
        RemoteConfigClient client = (RemoteConfigClient) this.target;
        Objects.requireNonNull(client);
        // A failed task touches neither the cache nor the file and reports FALSE.
        if (result.isSuccessful()) {
            RemoteConfigClient.ConfigCache cache = client.fetchedCache;
            // The in-memory result is reset to a completed null task under the cache lock. Only
            // then is the backing file deleted, under the storage lock, so both copies of the
            // fetched values are cleared.
            synchronized (cache) {
                cache.cachedResult = PendingTask.forResult(null);
            }
            ConfigFileStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            // Experiments are pushed only when the task has a result and an updater is set. Parse
            // and update failures are logged and do not change the returned value.
            if (result.getResult() != null) {
                JSONArray experiments = ((ConfigSnapshot) result.getResult()).abtExperiments;
                if (client.experimentUpdater != null) {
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
            // Any successful task reports TRUE, even when its result was null or the experiment
            // update failed.
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        switch (this.type) {
            case 3:
                Function1 action = (Function1) this.target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Timber.tag("Image2PDF").d("Delette value -> " + event);
                // A null content, which the name suggests means the event was already handled,
                // ends the callback with no user feedback.
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num != null) {
                    // A positive count shows the success toast and reloads images from the
                    // database. Zero or a negative count shows the not-deleted toast.
                    if (num.intValue() > 0) {
                        String string = mainActivity.getString(R.string.deleted_successfully);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.deleted_successfully)");
                        PdfUiHelper.showCustomToast(mainActivity, string);
                        mainActivity.getViewModel().getImagesFromDb();
                        Timber.Tree tagged = Timber.tag("Image2PDF");
                        StringBuilder b = new StringBuilder("Adapetr list size -> ");
                        MainScreenPdfDraftAdapter draftAdapter = mainActivity.pdfAdapter;
                        ArrayList<ImagesModel> images;
                        // Logs the draft adapter's list size, or "null" when the adapter or its
                        // list is missing.
                        b.append((draftAdapter == null || (images = draftAdapter.pdfList) == null) ? null : Integer.valueOf(images.size()));
                        tagged.d(b.toString());
                        return;
                    }
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.not_deleted), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
