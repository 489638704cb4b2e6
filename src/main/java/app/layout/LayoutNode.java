package app.layout;

/**
 * Common base for elements stored in the layout document structure.
 * Each node carries a numeric kind tag that subclasses set.
 */
public class LayoutNode {
    /**
     * Zero means no kind was assigned; subclasses overwrite it in their constructors.
     */
    public int kind = 0;
}
