package app.layout;

/**
 * Block state, extends LayoutNode with a weight, a spacing value
 * and an alignment mode.
 */
public class BlockState extends LayoutNode {
    public int weight = 0;
    public int spacing = 1;
    public java.awt.Color alignMode = java.awt.Color.BLACK;

    public BlockState() {
        // Tag value 1 marks block state; page state uses 2.
        kind = 1;
    }
}
