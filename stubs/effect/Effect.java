// Stand-in for the photo-filter library's SubFilter: one step of a filter, applied to a bitmap's pixels.
package effect;

import android.graphics.Bitmap;

public abstract class Effect {
    /** Maps one ARGB pixel to its new value. */
    protected abstract int map(int argb, int x, int y, int width, int height);

    /** Rewrites every pixel of a mutable copy of the bitmap and returns it. */
    public Bitmap apply(Bitmap source) {
        Bitmap bitmap = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = map(pixels[i], i % w, i / w, w, h);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    static int argb(int a, float r, float g, float b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }
}
