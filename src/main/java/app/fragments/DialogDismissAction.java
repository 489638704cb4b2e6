/*
 * A one-argument callback that takes an AlertDialog and shows the loading indicator on the camera
 * fragment's MainActivity. It then starts a CameraBackPressCoroutine for that dialog on the IO
 * dispatcher, inside the fragment's lifecycle scope.
 */
package app.fragments;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.pdf.utils.PdfUiHelper;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Callback invoked with the dialog: shows loading in the activity and
 * launches a coroutine on the IO dispatcher.
 */
public final class DialogDismissAction extends Lambda implements Function1 {
    public final CustomCameraFragment fragment;

    @Override
    public Object invoke(Object dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "it");
        MainActivity context = fragment.getMainActivity();
        // getMainActivity may return null, in which case only the loader is skipped and the
        // coroutine is still launched.
        if (context != null) {
            PdfUiHelper.showLoading(context);
        }

        // Because it is bound to the fragment's lifecycleScope, the work is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new CameraBackPressCoroutine(fragment, alertDialog).run(cont));
        return Unit.INSTANCE;
    }

    public DialogDismissAction(CustomCameraFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
