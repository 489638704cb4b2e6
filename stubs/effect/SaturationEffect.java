// Stand-in for the photo-filter library's SaturationSubFilter: moves each channel away from (level > 1) or towards
// (level < 1) the pixel's grey value; a level of 0 or below gives grey.
package effect;

public class SaturationEffect extends Effect {
    private final float level;

    public SaturationEffect(float level) {
        this.level = Math.max(0f, level);
    }

    @Override
    protected int map(int p, int x, int y, int w, int h) {
        int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
        float grey = 0.299f * r + 0.587f * g + 0.114f * b;
        return argb(p >>> 24, grey + (r - grey) * level, grey + (g - grey) * level, grey + (b - grey) * level);
    }
}
