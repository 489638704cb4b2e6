/*
 * Handles a tap on a draft row's share button. The button is disabled, the Share action goes to
 * the listener with the row's model and position, and a main-looper handler turns the button back
 * on after 2000 ms.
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

public final class ShareClickListener implements View.OnClickListener {
        public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;
        public final Function3<ImageAction, ImagesModel, Integer, Unit> listener;
        public final ImagesModel imageModel;
        public final int position;

        public ShareClickListener(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder, Function3<ImageAction, ImagesModel, Integer, Unit> listener, ImagesModel imageModel, int position) {
            this.holder = holder;
            this.listener = listener;
            this.imageModel = imageModel;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Fields are copied into locals before the checks. The delayed lambda re-enables the
            // button through currentHolder.
            MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder currentHolder = holder;
            Function3<ImageAction, ImagesModel, Integer, Unit> callback = listener;
            ImagesModel model = imageModel;
            int itemPosition = position;
            Intrinsics.checkNotNullParameter(currentHolder, "this$0");
            Intrinsics.checkNotNullParameter(callback, "$listsner");
            Intrinsics.checkNotNullParameter(model, "$imageModel");
            // While disabled, the button takes no taps, which stops repeated share requests within
            // the two seconds.
            currentHolder.getBinding().btnShare.setEnabled(false);
            // If the listener throws, the delayed re-enable is never posted and the button stays
            // off. The holder is captured, so if the row is rebound within two seconds the
            // re-enable lands on whatever item the holder then shows.
            callback.invoke(ImageAction.Share, model, itemPosition);
            (new Handler(Looper.getMainLooper())).postDelayed(() -> currentHolder.getBinding().btnShare.setEnabled(true), 2000L);
        }
    }
