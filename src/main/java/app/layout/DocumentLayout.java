package app.layout;

import java.util.ArrayList;
import java.util.Stack;

import com.lowagie.text.pdf.codec.wmf.MetaFont;

/**
 * Top-level document structure with a history stack, the element list,
 * an origin and the block, page and margin defaults.
 */
public class DocumentLayout {
    public Stack<DocumentLayout> history;
    public ArrayList<LayoutNode> elements;
    public Origin origin;
    public BlockState defaults;
    public PageState pageDefaults;
    public MetaFont marginState;
    public java.awt.Color horizontalAlign = java.awt.Color.WHITE;
    public java.awt.Color verticalAlign = java.awt.Color.BLACK;
    public int columns = 2;
    public int rows = 1;
    public int status = 1;

    public int scrollX;

    public DocumentLayout() {
        history = new Stack<>();
        elements = new ArrayList<>();
        origin = new Origin(0, 0);
        defaults = new BlockState();
        pageDefaults = new PageState();
        marginState = new MetaFont();
    }

    /**
     * Shares every reference with the source rather than duplicating it, so edits through either
     * object affect both.
     */
    public DocumentLayout(DocumentLayout other) {
        copyFrom(other);
    }

    /** Stores the node in the first free (null) slot, or appends it. */
    public void addElement(LayoutNode node) {
        // Reuses the lowest null slot so indices of existing elements stay stable; adding null
        // itself also fills a slot.
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) == null) {
                elements.set(i, node);
                return;
            }
        }
        elements.add(node);
    }

    public boolean isIdle() {
        return status == 0;
    }

    /**
     * Shallow copy: history, elements, origin and the state objects stay shared with the source.
     */
    public void copyFrom(DocumentLayout other) {
        this.history = other.history;
        this.elements = other.elements;
        this.origin = other.origin;
        this.defaults = other.defaults;
        this.pageDefaults = other.pageDefaults;
        this.marginState = other.marginState;
        this.horizontalAlign = other.horizontalAlign;
        this.verticalAlign = other.verticalAlign;
        this.columns = other.columns;
        this.rows = other.rows;
        this.scrollX = other.scrollX;
        this.status = other.status;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.scale = other.scale;
        this.span = other.span;
        this.unitScaleX = other.unitScaleX;
        this.unitScaleY = other.unitScaleY;
    }

    // Layout metrics used for coordinate conversion
    public int offsetX;
    public int offsetY;
    public int scale;
    public int span;
    public float unitScaleX;
    public float unitScaleY;

    /** Device X to page coordinate. */
    public float toPageX(int deviceX) {
        // Example: deviceX 150, offsetX 50, unitScaleX 2, scale 4 gives (100 * 2) / 4 = 50. A zero
        // scale yields infinity or NaN.
        return ((float) deviceX - offsetX) * unitScaleX / scale;
    }

    /** Device Y to page coordinate, with the Y axis flipped. */
    public float toPageY(int deviceY) {
        // Example: deviceY 30, offsetY 10, span 40, unitScaleY 8 gives (1 - 0.5) * 8 = 4; larger
        // device Y gives smaller page Y.
        return (1.0f - ((float) deviceY - offsetY) / span) * unitScaleY;
    }
}
