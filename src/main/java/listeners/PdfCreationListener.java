package listeners;

/**
 * Told by CreatePdf when it starts writing a PDF and when it is done.
 */
public interface PdfCreationListener {
    /** The PDF is being written: the screen shows that it is converting. */
    void onPdfCreationStarted();

    /** The PDF was written to savedPath, or could not be (success false). */
    void onPdfCreated(boolean success, String savedPath);
}
