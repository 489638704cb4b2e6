/*
 * A coroutine body that runs after a PDF is locked in ShowPdfFragment: it dismisses the dialog
 * first, then hides the activity's loader, then shows the locked_sucessfully string as a custom
 * toast. invoke and create both make a fresh instance bound to the same dialog and fragment.
 * invokeSuspend never suspends, so it finishes in a single pass. The loader step and the toast
 * step each fetch MainActivity again and are skipped when it is null.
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
 * Coroutine: dismiss dialog, hide loading and show success toast after a
 * successful lock/password-set operation.
 */
@DebugMetadata(c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.fragments.ShowPdfFragment$passwordSetting$2$1$1$retrurnPath$1$1", f = "ShowPdfFragment.kt", l = {}, m = "invokeSuspend")
public final class LockSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialog dialog;
    public final ShowPdfFragment fragment;

    @Override
    public Object invoke(Object value, Object completion) {
        // Makes a new instance on the supplied completion and runs its body right away, with Unit
        // as the result.
        return new LockSuccessCoroutine(dialog, fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public LockSuccessCoroutine(AlertDialog dialog, ShowPdfFragment fragment, Continuation<? super LockSuccessCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new LockSuccessCoroutine(dialog, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before the dialog or the loader is touched.
        ResultKt.throwOnFailure(result);
        // Dismissing comes before the MainActivity lookups, so the dialog closes even if the later
        // steps are skipped.
        dialog.dismiss();
        MainActivity loadingActivity = fragment.getMainActivity();
        if (loadingActivity != null) {
            PdfUiHelper.hideLoader(loadingActivity);
        }

        MainActivity toastActivity = fragment.getMainActivity();
        // With no MainActivity the body returns Unit early. Only the toast is lost, because the
        // dialog and the loader were already handled above.
        if (toastActivity == null) {
            return Unit.INSTANCE;
        } else {
            String message = fragment.getString(R.string.locked_sucessfully);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.locked_sucessfully)");
            PdfUiHelper.showCustomToast(toastActivity, message);
            return Unit.INSTANCE;
        }
    }
}
