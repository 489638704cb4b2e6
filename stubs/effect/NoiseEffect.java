// Stand-in for the photo-filter library's ColorOverlaySubFilter(depth, red, green, blue): adds depth times each
// channel factor to that channel.
package effect;

public class NoiseEffect extends Effect {
    private final float red, green, blue;

    public NoiseEffect(int depth, float red, float green, float blue) {
        this.red = depth * red;
        this.green = depth * green;
        this.blue = depth * blue;
    }

    @Override
    protected int map(int p, int x, int y, int w, int h) {
        return argb(p >>> 24, ((p >> 16) & 255) + red, ((p >> 8) & 255) + green, (p & 255) + blue);
    }
}
