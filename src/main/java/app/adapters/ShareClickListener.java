package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import actions.ImageAction;
import app.ads.NullChecks;
import app.pdf.dispatch.DelayedRunnable;
import callbacks.ImageActionCallback;

/**
 * Share counterpart of PasswordClickListener: it disables the share button and posts a task with
 * the same 2000 ms delay.
 */
public final class ShareClickListener implements View.OnClickListener {
        public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
        public final ImageActionCallback listsner;
        public final ImagesModel imageModel;
        public final int position;

        public ShareClickListener(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder, ImageActionCallback listsner, ImagesModel imageModel, int position) {
            this.holder = holder;
            this.listsner = listsner;
            this.imageModel = imageModel;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder currentHolder = holder;
            ImageActionCallback callback = listsner;
            ImagesModel model = imageModel;
            int itemPosition = position;
            NullChecks.checkNotNullParameter(currentHolder, "this$0");
            NullChecks.checkNotNullParameter(callback, "$listsner");
            NullChecks.checkNotNullParameter(model, "$imageModel");
            // Disabled before notifying the callback, so repeated taps cannot start the share
            // twice.
            currentHolder.binding.shareButton.setEnabled(false);
            callback.onImageAction(ImageAction.Share, model, itemPosition);
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new DelayedRunnable(currentHolder, 5)), 2000L);
        }
    }
