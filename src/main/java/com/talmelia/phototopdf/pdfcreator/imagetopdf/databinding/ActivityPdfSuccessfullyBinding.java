/*
 * Wraps the PDF-created screen's inflated layout and keeps the thumbnail, the name and the back,
 * rename, share and open buttons as fields. The views are found once by id, when the binding is
 * built, and the binding is obtained only through inflate.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for activity_pdf_successfully: the created PDF's thumbnail and name, and its actions.
 */
public final class ActivityPdfSuccessfullyBinding {
    public final View root;
    public final ImageView btnBack;
    public final ImageView pdfThumbnail;
    public final TextView pdfName;
    public final TextView btnRename;
    public final TextView btnShare;
    public final TextView btnOpen;

    /**
     * Each field is the view that findViewById finds, or null if the layout lacks that id.
     */
    private ActivityPdfSuccessfullyBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.pdfThumbnail = root.findViewById(R.id.pdfThumbnail);
        this.pdfName = root.findViewById(R.id.pdfName);
        this.btnRename = root.findViewById(R.id.btnRename);
        this.btnShare = root.findViewById(R.id.btnShare);
        this.btnOpen = root.findViewById(R.id.btnOpen);
    }

    public static ActivityPdfSuccessfullyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached for the caller to set as the
        // content view.
        return new ActivityPdfSuccessfullyBinding(inflater.inflate(R.layout.activity_pdf_successfully, null, false));
    }
}
