package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import actions.ImageAction;
import app.ads.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import functions.ImageActionCallback;

/**
 * Click handler for a row's edit button; captures the holder, callback, model and position at bind
 * time, so the position is the one seen when the listener was created.
 */
public final class ImageEditClickListener implements View.OnClickListener {
    public final ImageListHost.ImageItemHolder holder;
    public final ImageActionCallback listener;
    public final ImagesModel imageModel;
    public final int position;

    public ImageEditClickListener(
            ImageListHost.ImageItemHolder holder,
            ImageActionCallback listener,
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
        ImageListHost.ImageItemHolder holder = this.holder;
        ImageActionCallback listsner = this.listener;
        ImagesModel imageModel = this.imageModel;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(listsner, "$listsner");
        Intrinsics.checkNotNullParameter(imageModel, "$imageModel");
        // Disabling before invoking blocks repeated taps from firing Edit several times; the
        // button is re-enabled on the main thread after 2000 ms whatever the callback did.
        holder.binding.editButton.setEnabled(false);
        listsner.invoke(ImageAction.Edit, imageModel, position);
        // Re-enable the button after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> holder.binding.editButton.setEnabled(true), 2000L);
    }
}
