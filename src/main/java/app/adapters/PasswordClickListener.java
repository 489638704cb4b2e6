/*
 * Handles a tap on a draft row's password button. It disables the button, passes the Password
 * action with the row's model and position to the listener, then re-enables the button 2000 ms
 * later on the main thread. Taps inside that window are ignored because the button is disabled.
 */
package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import actions.ImageAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordClickListener implements View.OnClickListener {
        public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
        public final Function3<ImageAction, ImagesModel, Integer, Unit> listener;
        public final ImagesModel imageModel;
        public final int position;

        public PasswordClickListener(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder, Function3<ImageAction, ImagesModel, Integer, Unit> listener, ImagesModel imageModel, int position) {
            this.holder = holder;
            this.listener = listener;
            this.imageModel = imageModel;
            this.position = position;
        }

        @Override
        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(this.holder, "this$0");
            Intrinsics.checkNotNullParameter(this.listener, "$listsner");
            Intrinsics.checkNotNullParameter(this.imageModel, "$imageModel");
            // Disabled before the callback runs, so a second tap cannot arrive while it works.
            this.holder.getBinding().btnPassword.setEnabled(false);
            // The re-enable is scheduled only after the listener returns. If the listener throws,
            // the button stays disabled.
            this.listener.invoke(ImageAction.Password, this.imageModel, this.position);
            (new Handler(Looper.getMainLooper())).postDelayed(() -> this.holder.getBinding().btnPassword.setEnabled(true), 2000L);
        }
    }
