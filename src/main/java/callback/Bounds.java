package callback;

/**
 * Bounds with top left coordinate.
 */
public interface Bounds {
    /**
     * Get the left coordinate.
     * @return left coordinate
     */
    float getLeft();

    /**
     * Get the top coordinate.
     * @return top coordinate
     */
    float getTop();
}
