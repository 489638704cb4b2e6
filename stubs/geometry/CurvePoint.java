// Stand-in for the photo-filter library's geometry.Point (a tone-curve control point, input level x to output level y).
package geometry;

public class CurvePoint {
    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
