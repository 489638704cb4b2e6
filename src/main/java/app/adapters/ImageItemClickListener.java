/*
 * Click handler for a whole draft card, reporting ImageAction.ItemClick with the model and
 * position captured at bind time. Before the report it passes the card to
 * PdfUiHelper.disableTemporarily, then to PdfUiHelper.hideKeyboard together with the card's
 * context.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import actions.ImageAction;
import kotlin.jvm.internal.Intrinsics;
import app.pdf.utils.PdfUiHelper;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageItemClickListener implements View.OnClickListener {
    public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
    public final Function3<ImageAction, ImagesModel, Integer, Unit> listener;
    public final ImagesModel imageModel;
    public final int position;

    public ImageItemClickListener(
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
        // The card goes to disableTemporarily before the listener runs, so whatever that helper
        // does to the card is already in place while the click is handled.
        final CardView parentLayout = holder.getBinding().cardView;
        Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.parentlayout");
        PdfUiHelper.disableTemporarily(parentLayout);
        Context context = holder.getBinding().cardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.parentlayout.context");
        CardView parentLayout1 = holder.getBinding().cardView;
        Intrinsics.checkNotNullExpressionValue(parentLayout1, "binding.parentlayout");
        // hideKeyboard is called before the listener, using the card view both as the context
        // source and as the view argument.
        PdfUiHelper.hideKeyboard(context, parentLayout1);
        // Only after both helper calls is the click reported, as ItemClick with the captured model
        // and position.
        listener.invoke(ImageAction.ItemClick, imageModel, position);
    }
}
