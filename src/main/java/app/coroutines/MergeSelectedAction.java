/*
 * Dialog callback that collects models from the adapter's list that the activity reports as
 * selected and appends them to the activity's selectedModels list. It then logs the count and, if
 * that list is non-empty, launches DeleteMultiplePdf on it in the view model's scope on the IO
 * dispatcher. The dialog is dismissed at the end whether or not anything was launched.
 */
package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.adapters.MainScreenPdfDraftAdapter;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import timber.log.Timber;
import kotlin.Unit;
import app.viewmodel.DeleteMultiplePdf;
import app.viewmodel.MainActivityViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class MergeSelectedAction extends Lambda implements Function2 {
    public final MainActivity activity;

    public MergeSelectedAction(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Iterable pdfList;
        ((Boolean) obj).booleanValue();
        AlertDialog alertDialog = (AlertDialog) obj2;
        // The dialog must be non-null; checkNotNullParameter throws before any model is collected.
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        MainActivity mainActivity = this.activity;
        MainScreenPdfDraftAdapter mainScreenPdfDraftAdapter = mainActivity.pdfAdapter;
        if (mainScreenPdfDraftAdapter != null) {
            pdfList = mainScreenPdfDraftAdapter.pdfList;
        } else {
            pdfList = null;
        }
        // A missing adapter or a null adapter list throws here before selectedModels is changed.
        Intrinsics.checkNotNull(pdfList);
        MainActivity mainActivity2 = this.activity;
        int index = 0;
        for (Object item : pdfList) {
            int nextIndex = index + 1;
            // index counts items only so that a pass beyond Integer.MAX_VALUE items can be
            // reported through throwIndexOverflow.
            if (index >= 0) {
                ImagesModel imagesModel = (ImagesModel) item;
                // Membership is tested through getSelectedModels(), and matches are appended to
                // the selectedModels field in adapter-list order.
                if (mainActivity2.getSelectedModels().contains(imagesModel)) {
                    mainActivity2.selectedModels.add(imagesModel);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        Timber.Tree logger = Timber.tag("Image2PDF");
        StringBuilder builder = new StringBuilder("intersection ->+ ");
        builder.append(this.activity.selectedModels.size());
        logger.d(builder.toString());
        // With zero matches nothing is launched, but the dialog is still dismissed below.
        if (this.activity.selectedModels.size() > 0) {
            MainActivityViewModel viewModel = this.activity.getViewModel();
            ArrayList<ImagesModel> arrayList = this.activity.selectedModels;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arrayList, "modelList");
            // launch returns at once, so the dialog closes before the deletion finishes; the
            // coroutine belongs to the view model's scope, not to the dialog.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new DeleteMultiplePdf(arrayList, viewModel).run(cont));
        }
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
