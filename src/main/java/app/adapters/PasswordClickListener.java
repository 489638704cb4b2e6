package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import actions.ImageAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disables the password button while the action runs and posts a task after 2000 ms.
 */
public final class PasswordClickListener implements View.OnClickListener {
        public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
        public final Function3<ImageAction, ImagesModel, Integer, Unit> listsner;
        public final ImagesModel imageModel;
        public final int position;

        public PasswordClickListener(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder, Function3<ImageAction, ImagesModel, Integer, Unit> listsner, ImagesModel imageModel, int position) {
            this.holder = holder;
            this.listsner = listsner;
            this.imageModel = imageModel;
            this.position = position;
        }

        @Override
        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(this.holder, "this$0");
            Intrinsics.checkNotNullParameter(this.listsner, "$listsner");
            Intrinsics.checkNotNullParameter(this.imageModel, "$imageModel");
            // Disabled before the callback, so a second tap during the action is ignored.
            this.holder.getBinding().btnPassword.setEnabled(false);
            this.listsner.invoke(ImageAction.Password, this.imageModel, this.position);
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(() -> this.holder.getBinding().btnPassword.setEnabled(true)), 2000L);
        }
    }
