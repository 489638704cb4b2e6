/*
 * A two-argument callback that receives the typed password and its AlertDialog. It launches the
 * fragment's passwordSetting routine with the model and the dialog, on the main dispatcher in the
 * fragment's coroutine scope. After that it writes a debug log line.
 */
package app.fragments;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * Handles password entry for unlocking a password-protected PDF.
 * Launches the password coroutine on the main dispatcher and logs the entry.
 */
public final class PasswordEntryHandler extends Lambda implements Function2 {
    public final ShowPdfFragment fragment;
    public final ImagesModel model;

    @Override
    public Object invoke(Object password, Object dialog) {
        String passwordText = (String) password;
        AlertDialog alertDialog = (AlertDialog) dialog;
        // Both arguments are cast, then null-checked, so a wrong type fails at the cast and a null
        // fails here, before anything is launched.
        Intrinsics.checkNotNullParameter(passwordText, "password");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        ShowPdfFragment fragment = this.fragment;
        // launch returns without waiting, so the log line below is written before passwordSetting
        // completes.
        BuildersKt.launch(fragment.getCoroutineScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> PasswordSettingCoroutineKt.passwordSetting(fragment, passwordText, model, alertDialog, cont));

        // Password values are masked so they never reach the log
        String message = "Password value ->  *** , model password value -> ***";
        // With an empty argument array, Timber logs the message text as-is and does no format
        // substitution.
        Object[] args = new Object[0];
        Timber.d(message, args);
        return Unit.INSTANCE;
    }

    public PasswordEntryHandler(ShowPdfFragment fragment, ImagesModel model) {
        super(2);
        this.fragment = fragment;
        this.model = model;
    }
}
