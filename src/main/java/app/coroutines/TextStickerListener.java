package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.TextActivity;
import com.xiaopo.flying.sticker.StickerView;

import app.ads.Intrinsics;
import dialog.AddTextDialog;
import app.pdf.dispatch.DeleteClickObserver;
import stickers.Sticker;
import stickers.TextSticker;

public final class TextStickerListener implements StickerView.a_2 {
    public final TextActivity activity;

    public TextStickerListener(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void B(Sticker sticker) {
        StickerView stickerView = this.activity.getBinding().stickerView;
        stickerView.W = false;
        stickerView.invalidate();
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void D(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void E(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void G(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            AddTextDialog newInstance = AddTextDialog.newInstance(this.activity, Boolean.FALSE, ((TextSticker) sticker).text);
            TextActivity textActivity = this.activity;
            newInstance.listener = new DeleteClickObserver(textActivity, 4);
        }
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void J(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void O(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void i() {
        this.activity.getBinding().stickerView.invalidate();
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void s(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // com.xiaopo.flying.sticker.StickerView.a_2
    public void x(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }
}
