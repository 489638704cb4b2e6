/*
 * Binds the PDF viewer layout: inflate builds R.layout.pdf_view, looks up each child by ID and
 * hands them to the constructor, which keeps the root, image view, PDF view and progress bar. The
 * empty-file label and progress container are looked up but not stored.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * A class used to access views inside a PDF viewer layout.
 */
public final class PdfViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final PDFView pdfView;

    public final ProgressBar progressBar;

    public PdfViewBinding(ConstraintLayout root, ImageView imageView, TextView emptyFileTv, PDFView pdfView, ProgressBar progressBar, RelativeLayout progressContainer) {
        this.root = root;
        this.imageView = imageView;

        this.pdfView = pdfView;
        this.progressBar = progressBar;;
    }

    /** Inflates R.layout.pdf_view and binds its views. */
    public static PdfViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so nothing is attached here; the later cast to ConstraintLayout
        // throws if the layout's top element is another type.
        View root = inflater.inflate(R.layout.pdf_view, null, false);
        return new PdfViewBinding((ConstraintLayout) root, root.findViewById(R.id.imageView), root.findViewById(R.id.emptyFileTv),
                root.findViewById(R.id.pdfView), root.findViewById(R.id.progressBar), root.findViewById(R.id.progressContainer));
    }
}
