// Stand-in for the photo-filter library's VignetteSubFilter: darkens towards the corners, alpha 0..255 is the
// strength at the corners.
package effect;

import android.content.Context;

public class OverlayEffect extends Effect {
    private final float strength;

    public OverlayEffect(Context context, int alpha) {
        this.strength = Math.max(0, Math.min(255, alpha)) / 255f;
    }

    @Override
    protected int map(int p, int x, int y, int w, int h) {
        float dx = (x - (w - 1) / 2f) / Math.max(1f, w / 2f);
        float dy = (y - (h - 1) / 2f) / Math.max(1f, h / 2f);
        float d = Math.min(1f, (dx * dx + dy * dy) / 2f);
        float f = 1f - strength * d;
        return argb(p >>> 24, ((p >> 16) & 255) * f, ((p >> 8) & 255) * f, (p & 255) * f);
    }
}
