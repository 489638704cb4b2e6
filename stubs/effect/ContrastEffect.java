// Stand-in for the photo-filter library's ContrastSubFilter: scales each channel's distance from mid-grey.
package effect;

public class ContrastEffect extends Effect {
    private final float contrast;

    public ContrastEffect(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected int map(int p, int x, int y, int w, int h) {
        return argb(p >>> 24, (((p >> 16) & 255) - 128) * contrast + 128,
                (((p >> 8) & 255) - 128) * contrast + 128, ((p & 255) - 128) * contrast + 128);
    }
}
