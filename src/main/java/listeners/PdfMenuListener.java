package listeners;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

/**
 * The actions of the show-PDF screen's menu sheet, for the document it was opened on.
 */
public interface PdfMenuListener {
    /** Opens the PDF in the viewer. */
    void onOpenWith(ImagesModel model);

    /** Locks the PDF with a new password, or removes its password. */
    void onSetUnlockPassword(ImagesModel model);

    /** Deletes the PDF after asking; position is its row in the main list. */
    void onDelete(ImagesModel model, int position);
}
