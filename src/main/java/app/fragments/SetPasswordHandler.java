/*
 * A two-argument callback that receives a new password and its AlertDialog. It launches a
 * PasswordLockCoroutine for the fragment, model, password and dialog on the main dispatcher, in
 * the fragment's coroutine scope.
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

/**
 * Handles password entry for locking a PDF with a new password
 * by launching the lock coroutine on the main dispatcher.
 */
public final class SetPasswordHandler extends Lambda implements Function2 {
    public final ShowPdfFragment fragment;
    public final ImagesModel model;

    @Override
    public Object invoke(Object password, Object dialog) {
        String passwordText = (String) password;
        AlertDialog alertDialog = (AlertDialog) dialog;
        // The casts run before these checks, so a wrong type fails at the cast and a null fails
        // here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(passwordText, "password");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        ShowPdfFragment fragment = this.fragment;
        // launch returns at once, so invoke gives back Unit before the lock work finishes.
        BuildersKt.launch(fragment.getCoroutineScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new PasswordLockCoroutine(fragment, model, passwordText, alertDialog).run(cont));
        return Unit.INSTANCE;
    }

    public SetPasswordHandler(ShowPdfFragment fragment, ImagesModel model) {
        super(2);
        this.fragment = fragment;
        this.model = model;
    }
}
