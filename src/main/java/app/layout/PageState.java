package app.layout;

/**
 * Page-level layout state, extends LayoutNode with a nesting depth
 * and a mode.
 */
public class PageState extends LayoutNode {
    public int depth = 0;
    public wa.e_2 mode = wa.e_2.b;

    public PageState() {
        // Tag value 2 marks page state, distinct from block state's 1.
        kind = 2;
    }
}
