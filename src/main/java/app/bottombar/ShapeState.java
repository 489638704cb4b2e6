package app.bottombar;

import shape.EdgeShape;

/** Forma de borde con cinco valores de tipo float. */
public class ShapeState extends EdgeShape implements Cloneable {
    /**
     * Four corner values plus an interpolation value, all floats.
     */
    public float topLeftCorner;
    public float topRightCorner;
    public float bottomRightCorner;
    public float bottomLeftCorner;
    public float interpolation;
}
