/*
 * Sticker listener for the text-editing screen. Adding a sticker clears the view's lock and
 * redraws it, and updates trigger a redraw. Clicking a text sticker opens AddTextDialog prefilled
 * with that sticker's text and wired to a SingleObserverCallback for the activity. The remaining
 * callbacks only reject a null sticker.
 */
package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.TextActivity;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;
import dialog.AddTextDialog;
import app.pdf.callbacks.SingleObserverCallback;
import sticker.Sticker;
import stickers.TextSticker;

public final class TextStickerListener implements StickerView.OnStickerOperationListener {
    public final TextActivity activity;

    public TextStickerListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        StickerView stickerView = this.activity.getBinding().stickerView;
        // Clearing the lock and invalidating makes the view redraw with the new sticker included.
        stickerView.setLocked(false);
        stickerView.invalidate();
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Clicks on stickers that are not TextSticker are ignored; for text stickers,
        // Boolean.FALSE and the current text go to newInstance, and the dialog's listener is set
        // after creation.
        if (sticker instanceof TextSticker) {
            AddTextDialog newInstance = AddTextDialog.newInstance(this.activity, Boolean.FALSE, ((TextSticker) sticker).text);
            TextActivity textActivity = this.activity;
            newInstance.listener = new SingleObserverCallback(textActivity);
        }
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerUpdated() {
        // Invalidating forces the sticker view to redraw after any sticker change.
        this.activity.getBinding().stickerView.invalidate();
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }
}
