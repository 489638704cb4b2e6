/*
 * A two-argument callback for a password dialog. It takes the entered password and the dialog,
 * then launches a coroutine in the fragment's scope on the main dispatcher that runs
 * PasswordSettingContinuation with the fragment, password, model and dialog. It returns at once,
 * before that work finishes, after writing a debug log line with both values masked.
 */
package app.fragments;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class PasswordDialogAction extends Lambda implements Function2 {


    public final ImageToPdfFragment fragment;

    public final ImagesModel model;

    public PasswordDialogAction(ImageToPdfFragment imageToPdfFragment, ImagesModel imagesModel) {
        super(2);
        this.fragment = imageToPdfFragment;
        this.model = imagesModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String password = (String) p1;
        AlertDialog dialog = (AlertDialog) p2;

        // A null password or dialog throws here, before any coroutine is started.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(this.fragment.getCoroutineScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new PasswordSettingContinuation(this.fragment,password,model,dialog).run(cont));

        // Password values are masked so they never reach the log
        Timber.d("Password value ->  *** , model password value -> ***", new Object[0]);

        return Unit.INSTANCE;

    }
}
