/*
 * EdgeTreatment subclass that only adds public fields: four corner floats and an interpolation
 * float. It declares no methods of its own.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

/** Edge treatment with five float values. */
public class ShapeState extends EdgeTreatment implements Cloneable {
    public float topLeftCorner;
    public float topRightCorner;
    public float bottomRightCorner;
    public float bottomLeftCorner;
    public float interpolation;
}
