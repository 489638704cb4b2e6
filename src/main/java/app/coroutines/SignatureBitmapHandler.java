/*
 * Turns a signature bitmap into an image sticker on SignatureAcitivity's stickerview, after
 * setting the shared sign-controls flag and showing the controls.
 */
package app.coroutines;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import config.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stickers.ImageSticker;

public final class SignatureBitmapHandler extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final SignatureAcitivity activity;

    public SignatureBitmapHandler(SignatureAcitivity signatureAcitivity) {
        super(1);
        this.activity = signatureAcitivity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "it");
        // Passing the activity's resources gives the drawable the screen's density.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), bitmap);
        // Set before showControls runs; a null bitmap throws above and leaves the flag unchanged.
        AppConfig.showSignControls = true;
        this.activity.showControls();
        this.activity.getBinding().stickerview.addSticker(new ImageSticker(bitmapDrawable, ""));
        return Unit.INSTANCE;
    }
}
