/*
 * A facade over the Room image DAO and the remote config. The update and delete methods call
 * imageDao directly and return its int results. fetchRemoteSettings reads a JSON string from
 * remote config and parses it with Gson into RemoteAdSettings. getSingleModel is a suspend entry
 * point: it switches to the IO dispatcher and runs SingleModelFetcher, which reads imageDao
 * through this repository's field.
 */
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
    /**
     * This is the only field that is not final; fetchRemoteSettings reads it on each call.
     */
    public FirebaseRemoteConfig remoteData;

    /**
     * Passes every field straight to the DAO and returns the count of rows it changed.
     */
    public final int updateDetails(String name, String noImages, String fileSize, List imagesList, boolean isPdf, boolean isPasswordProtected, String passwordValue) {
        return imageDao.updateDetails(name, noImages, fileSize, imagesList, isPdf, isPasswordProtected, passwordValue);
    }

    public final int updateNameAndProtection(String newName, boolean isPdf, String oldName, boolean isPasswordProtected, String passwordValue) {
        // The five arguments are forwarded to the DAO in the same order, and its int result is
        // returned unchanged.
        return imageDao.updateNameAndProtection(newName, isPdf, oldName, isPasswordProtected, passwordValue);
    }

    public final int deleteModel(ImagesModel model) {
        // The DAO's int result is returned as-is.
        return imageDao.delete(model);
    }

    public final RemoteAdSettings fetchRemoteSettings() {
        // The remote config key is itself the remote_topic string resource, and the value it holds
        // is read as JSON text.
        String raw = remoteData.getString(appContext.getString(R.string.remote_topic));
        // Each call builds a new Gson instance and parses a fresh copy. If parsing yields null,
        // the check below throws instead of returning null.
        RemoteAdSettings settings = new Gson().fromJson(raw, RemoteAdSettings.class);
        Intrinsics.checkNotNullExpressionValue(settings, "Gson().fromJson(\n       \u2026ngs::class.java\n        )");
        return settings;
    }

    public final Object getSingleModel(String name, Continuation<? super ImagesModel> cont) {
        // The caller suspends until SingleModelFetcher returns findByName's result on the IO
        // dispatcher. The null completion passed here is replaced when withContext calls create.
        return BuildersKt.withContext(Dispatchers.getIO(), new SingleModelFetcher(this, name, null), cont);
    }

    public DocumentRepository(Application appContext, ImagesDao imageDao,
            ImageQueueDao queueDao, EditImagesDao editModelDao,
            FirebaseRemoteConfig remote, FirebaseAnalytics analytics, PdfApplication pdfApp) {
        // Each argument is null-checked before any field is assigned, so a null throws before a
        // partly built repository exists.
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
