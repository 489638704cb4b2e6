/*
 * Click handler for a draft row's delete button. It disables the button and reports
 * ImageAction.Delete to the listener, with the model and position captured at bind time. It then
 * re-enables the button two seconds later.
 */
package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import actions.ImageAction;
import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
    public final Function3<ImageAction, ImagesModel, Integer, Unit> listener;
    public final ImagesModel imageModel;
    public final int position;

    public ImageDeleteClickListener(
            MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder,
            Function3<ImageAction, ImagesModel, Integer, Unit> listener,
            ImagesModel imageModel,
            int position
    ) {
        this.holder = holder;
        this.listener = listener;
        this.imageModel = imageModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder = this.holder;
        Function3<ImageAction, ImagesModel, Integer, Unit> listener = this.listener;
        ImagesModel imageModel = this.imageModel;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listsner");
        Intrinsics.checkNotNullParameter(imageModel, "$imageModel");
        // Disabling first means a second tap within the next 2000 ms cannot send another Delete
        // for the same row.
        holder.getBinding().btnDelete.setEnabled(false);
        // The delayed re-enable is posted to the main looper and goes through the holder's
        // binding. If the row is rebound within those two seconds, the button now showing another
        // item is the one re-enabled.
        listener.invoke(ImageAction.Delete, imageModel, position);
        // Re-enable the button after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> holder.getBinding().btnDelete.setEnabled(true), 2000L);
    }
}
