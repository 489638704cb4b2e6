/*
 * A coroutine body that runs after an unlock succeeds in ImageToPdfFragment: it hides the
 * activity's loader, shows the unlock_successfully string as a custom toast, then dismisses the
 * given dialog. invoke and create each build a fresh instance bound to the same fragment and
 * dialog, and invokeSuspend has no suspension points, so each launch runs straight through once.
 * Each UI step looks up MainActivity on its own and is skipped when that lookup returns null.
 */
package app.fragments;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.pdf.utils.PdfUiHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine: hide loading, show success toast and dismiss dialog after a
 * successful unlock operation from the ImageToPdfFragment context.
 */
@DebugMetadata(c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.fragments.ImageToPdfFragment$passwordSetting$1$1$1$isChanged$1$1", f = "ImageToPdfFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageUnlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageToPdfFragment fragment;
    public final AlertDialog dialog;

    @Override
    public Object invoke(Object value, Object completion) {
        // Builds a new instance on the given completion and runs its body at once, with Unit as
        // the resumed result.
        return new ImageUnlockCoroutine(fragment, dialog, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public ImageUnlockCoroutine(ImageToPdfFragment fragment, AlertDialog dialog, Continuation<? super ImageUnlockCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new ImageUnlockCoroutine(fragment, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any UI is touched.
        ResultKt.throwOnFailure(result);
        MainActivity loadingActivity = fragment.getMainActivity();
        if (loadingActivity != null) {
            PdfUiHelper.hideLoader(loadingActivity);
        }

        MainActivity toastActivity = fragment.getMainActivity();
        if (toastActivity != null) {
            String message = fragment.getString(R.string.unlock_successfully);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unlock_successfully)");
            PdfUiHelper.showCustomToast(toastActivity, message);
        }

        // The dismiss is last and unconditional, so the dialog closes even when both
        // getMainActivity lookups returned null.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
