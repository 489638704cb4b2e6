package app.coroutines2;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import app.ads.zf;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback run with the entered password and the dialog that collected it; the work itself runs in
 * a coroutine on the fragment's scope.
 */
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

        zf.f(password, "password");
        zf.f(dialog, "dialog");
        he.x_2 dispatcher = he.m0_2.a;
        // Launches PasswordSettingContinuation, which takes the dialog, so dismissing it is left
        // to that coroutine rather than done here.
        i7.n_2.g(this.fragment.coroutineScope, ke.n_2.a, 0, new PasswordSettingContinuation(this.fragment,password,model,dialog,null), 2, null);

        // Password values are masked so they never reach the log
        vf.a_2.b.b("Password value ->  *** , model password value -> ***", new Object[0]);

        return Unit.INSTANCE;

    }
}
