// Stand-in for the photo-filter library's BrightnessSubFilter: adds the same amount to each channel.
package effect;

public class ToneEffect extends Effect {
    private final int brightness;

    public ToneEffect(int brightness) {
        this.brightness = brightness;
    }

    @Override
    protected int map(int p, int x, int y, int w, int h) {
        return argb(p >>> 24, ((p >> 16) & 255) + brightness, ((p >> 8) & 255) + brightness, (p & 255) + brightness);
    }
}
