package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.adapters.MainScreenPdfDraftAdapter;
import collections.CollectionsKt;
import app.ads.BuildersKt;
import app.ads.Intrinsics;
import functions.Function2;
import helpers.Dispatchers;
import lambdas.Lambda;
import lifecycle.ViewModelKt;
import logging.Logger;
import runtime.Unit;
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

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Iterable pdfList;
        ((Boolean) obj).booleanValue();
        AlertDialog alertDialog = (AlertDialog) obj2;
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        MainActivity mainActivity = this.activity;
        MainScreenPdfDraftAdapter mainScreenPdfDraftAdapter = mainActivity.pdfAdapter;
        if (mainScreenPdfDraftAdapter != null) {
            pdfList = mainScreenPdfDraftAdapter.pdfList;
        } else {
            pdfList = null;
        }
        Intrinsics.checkNotNull(pdfList);
        MainActivity mainActivity2 = this.activity;
        int index = 0;
        for (Object item : pdfList) {
            int nextIndex = index + 1;
            if (index >= 0) {
                ImagesModel imagesModel = (ImagesModel) item;
                if (mainActivity2.getCheckedModels().contains(imagesModel)) {
                    mainActivity2.selectedModels.add(imagesModel);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        Logger logger = Logger.get("Image2PDF");
        StringBuilder builder = android.support.v4.media.c_2.b("intersection ->+ ");
        builder.append(this.activity.selectedModels.size());
        logger.debug(builder.toString());
        if (this.activity.selectedModels.size() > 0) {
            MainActivityViewModel viewModel = this.activity.getViewModel();
            ArrayList<ImagesModel> arrayList = this.activity.selectedModels;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arrayList, "modelList");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.IO, 0, new DeleteMultiplePdf(arrayList, viewModel, null), 2, null);
        }
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
