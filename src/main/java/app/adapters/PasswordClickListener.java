package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import actions.ImageAction;
import app.ads.NullChecks;
import app.pdf.dispatch.DeferredRunnable;
import callbacks.ImageActionCallback;

/**
 * Disables the password button while the action runs and posts a task after 2000 ms.
 */
public final class PasswordClickListener implements View.OnClickListener {
        public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
        public final ImageActionCallback listsner;
        public final ImagesModel imageModel;
        public final int position;

        public PasswordClickListener(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder, ImageActionCallback listsner, ImagesModel imageModel, int position) {
            this.holder = holder;
            this.listsner = listsner;
            this.imageModel = imageModel;
            this.position = position;
        }

        @Override
        public final void onClick(View it) {
            NullChecks.checkNotNullParameter(this.holder, "this$0");
            NullChecks.checkNotNullParameter(this.listsner, "$listsner");
            NullChecks.checkNotNullParameter(this.imageModel, "$imageModel");
            // Disabled before the callback, so a second tap during the action is ignored.
            this.holder.binding.passwordButton.setEnabled(false);
            this.listsner.onImageAction(ImageAction.Password, this.imageModel, this.position);
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new DeferredRunnable(this.holder, 4)), 2000L);
        }
    }
