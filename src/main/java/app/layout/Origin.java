package app.layout;

/**
 * A pair of integer coordinates used as an origin.
 */
public class Origin {
    public int originX;
    public int originY;

    /**
     * Both values are stored as given, with no range check.
     */
    public Origin(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }
}
