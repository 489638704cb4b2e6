// Stand-in for the photo-filter library's ToneCurveSubFilter(rgb, red, green, blue): maps levels through curves
// drawn straight between the control points; a null curve leaves its channel(s) alone. The all-channel curve runs
// after the per-channel ones.
package effect;

import geometry.CurvePoint;

public class CurveEffect extends Effect {
    private final int[] rgb, red, green, blue;

    public CurveEffect(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        this.rgb = table(rgb);
        this.red = table(red);
        this.green = table(green);
        this.blue = table(blue);
    }

    private static int[] table(CurvePoint[] points) {
        if (points == null || points.length == 0) return null;
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            CurvePoint lo = points[0], hi = points[points.length - 1];
            for (int i = 0; i + 1 < points.length; i++) {
                if (v >= points[i].x && v <= points[i + 1].x) {
                    lo = points[i];
                    hi = points[i + 1];
                    break;
                }
            }
            float span = hi.x - lo.x;
            t[v] = clamp(span == 0 ? lo.y : lo.y + (v - lo.x) * (hi.y - lo.y) / span);
        }
        return t;
    }

    private static int through(int[] t, int v) {
        return t == null ? v : t[v];
    }

    @Override
    protected int map(int p, int x, int y, int w, int h) {
        int r = through(rgb, through(red, (p >> 16) & 255));
        int g = through(rgb, through(green, (p >> 8) & 255));
        int b = through(rgb, through(blue, p & 255));
        return argb(p >>> 24, r, g, b);
    }
}
