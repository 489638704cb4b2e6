package actions;

/**
 * What a tap on a document row asks for: open the document, lock or unlock its PDF, share it,
 * edit it, or delete it.
 */
public enum ImageAction {
    /**
     * ItemClick is the plain row tap, which opens the document.
     */
    ItemClick,
    Password,
    Share,
    Edit,
    Delete
}
