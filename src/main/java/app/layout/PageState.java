package app.layout;

/**
 * Page-level layout state, extends LayoutNode with a nesting depth
 * and a mode.
 */
public class PageState extends LayoutNode {
    public int depth = 0;
    public java.awt.Color mode = java.awt.Color.WHITE;

    public PageState() {
        // Tag value 2 marks page state, distinct from block state's 1.
        kind = 2;
    }
}
