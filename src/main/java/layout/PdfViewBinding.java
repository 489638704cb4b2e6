package layout;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * A class used to access views inside a PDF viewer layout.
 */
public final class PdfViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final PDFView pdfView;

    public final ProgressBar progressBar;

    /**
     * Accepts every view of the layout but keeps only root, imageView, pdfView and progressBar.
     * The text view and progress container are dropped.
     */
    public PdfViewBinding(ConstraintLayout root, ImageView imageView, TextView emptyFileTv, PDFView pdfView, ProgressBar progressBar, RelativeLayout progressContainer) {
        this.root = root;
        this.imageView = imageView;

        this.pdfView = pdfView;
        this.progressBar = progressBar;;
    }
}
