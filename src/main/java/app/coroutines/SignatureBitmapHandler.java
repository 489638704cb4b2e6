package app.coroutines;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import config.AppConfig;

import app.ads.zf;

import stickers.ImageSticker;

public final class SignatureBitmapHandler extends ae.h_2 implements zd.l_2 {
    public final SignatureAcitivity activity;

    public SignatureBitmapHandler(SignatureAcitivity signatureAcitivity) {
        super(1);
        this.activity = signatureAcitivity;
    }

    @Override
    public Object h(Object o) {
        Bitmap bitmap = (Bitmap) o;
        zf.f(bitmap, "it");
        // The signature becomes a sticker; the flag records that one was added so later steps can
        // tell.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), bitmap);
        AppConfig.signatureAdded = true;
        this.activity.showControls();
        this.activity.getBinding().stickerView.addSticker(new ImageSticker(bitmapDrawable, ""));
        return pd.i_2.a;
    }
}
