package app.repository;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.app.PdfApplication;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig.RemoteAdSettings;

import app.imagedb.EditImagesDao;
import app.imagedb.ImageQueueDao;
import app.imagedb.ImagesDao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * Repository for the document data kept in the Room database
 * and for the remote settings.
 */
public final class DocumentRepository {
    public final Application appContext;
    public final ImagesDao imageDao;
    public final ImageQueueDao queueDao;
    public final EditImagesDao editModelDao;
    public FirebaseRemoteConfig remoteData;

    /**
     * Passes every field straight to the DAO and returns the count of rows it changed.
     */
    public final int insertImage(String name, String featureType, String pageSize, List imageList, boolean isProtected, boolean isPdf, String timestamp) {
        return imageDao.updateDetails(name, featureType, pageSize, imageList, isProtected, isPdf, timestamp);
    }

    public final int updateImage(String oldName, boolean isProtected, String timestamp, boolean isPdf, String featureText) {
        return imageDao.updateNameAndProtection(oldName, isProtected, timestamp, isPdf, featureText);
    }

    public final int deleteImage(ImagesModel model) {
        return imageDao.delete(model);
    }

    /**
     * Parses the remote JSON for the topic named in resources into ad settings.
     */
    public final RemoteAdSettings fetchRemoteSettings() {
        String raw = remoteData.getString(appContext.getString(R.string.remote_topic));
        Object result = new Gson().fromJson(raw, RemoteAdSettings.class);
        // Fails if Gson returns null, for example when the remote value is empty.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(\n       \u2026ngs::class.java\n        )");
        return (RemoteAdSettings) result;
    }

    public final Object getSingleModel(String name, Continuation<? super ImagesModel> cont) {
        // Moves the lookup onto the IO dispatcher so the database is not queried on the main
        // thread.
        return BuildersKt.withContext(Dispatchers.getIO(), new SingleModelFetcher(this, name, null), cont);
    }

    public DocumentRepository(Application appContext, ImagesDao imageDao,
            ImageQueueDao queueDao, EditImagesDao editModelDao,
            FirebaseRemoteConfig remote, FirebaseAnalytics analytics, PdfApplication pdfApp) {
        // Each argument is checked for null with its parameter name; analytics and the app object
        // are checked but not stored.
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(imageDao, "dao");
        Intrinsics.checkNotNullParameter(queueDao, "queueDao");
        Intrinsics.checkNotNullParameter(editModelDao, "editModelDao");
        Intrinsics.checkNotNullParameter(remote, "remoteData");
        Intrinsics.checkNotNullParameter(analytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(pdfApp, "app");
        this.appContext = appContext;
        this.imageDao = imageDao;
        this.queueDao = queueDao;
        this.editModelDao = editModelDao;
        this.remoteData = remote;
    }
}
