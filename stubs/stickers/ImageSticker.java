// Stand-in for com.xiaopo.flying:sticker's DrawableSticker (not served): a sticker showing a drawable.
package stickers;

import android.graphics.drawable.Drawable;

import sticker.Sticker;

public class ImageSticker extends Sticker {
    public final String tag;

    public ImageSticker(Drawable drawable, String tag) {
        super(drawable);
        this.tag = tag;
    }
}
