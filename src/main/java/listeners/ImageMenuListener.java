package listeners;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

/**
 * The actions of the image-to-PDF screen's menu sheet, for the draft it was opened on.
 */
public interface ImageMenuListener {
    /** Reorders the draft's images by dragging. */
    void onManualSorting(ImagesModel model);

    /** Removes the password of the PDF the draft became. */
    void onHidePassword(ImagesModel model);

    /** Converts the draft to a PDF locked with a password. */
    void onSetPassword(ImagesModel model);

    /** Renames the draft. */
    void onRename(ImagesModel model);

    /** Sorts the draft's images by one of six orders. */
    void onSortBy(ImagesModel model);

    /** Selects images of the draft and deletes them. */
    void onSelect(ImagesModel model);
}
