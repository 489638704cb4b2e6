package app.coroutines2;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import app.ads.zf;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles password entry for unlocking a password-protected PDF.
 * Launches the password coroutine on the main dispatcher and logs the entry.
 */
public final class PasswordEntryHandler extends Lambda implements Function2 {
    public final ImageListPresenter fragment;
    public final ImagesModel model;

    @Override
    public Object invoke(Object password, Object dialog) {
        String passwordText = (String) password;
        AlertDialog alertDialog = (AlertDialog) dialog;
        // Rejects null arguments before the coroutine is launched.
        zf.f(passwordText, "password");
        zf.f(alertDialog, "dialog");
        ImageListPresenter fragment = this.fragment;
        // Launched in the fragment's scope so it is cancelled with the fragment.
        i7.n_2.g(fragment.scope, Dispatchers.getMain(), 0, new PasswordSettingCoroutine(fragment, passwordText, model, alertDialog, null), 2, null);

        // Password values are masked so they never reach the log
        String message = "Password value ->  *** , model password value -> ***";
        // The log message has no placeholders, so the argument array is empty.
        Object[] args = new Object[0];
        vf.a_2.b.b(message, args);
        return Unit.INSTANCE;
    }

    public PasswordEntryHandler(ImageListPresenter fragment, ImagesModel model) {
        super(2);
        this.fragment = fragment;
        this.model = model;
    }
}
