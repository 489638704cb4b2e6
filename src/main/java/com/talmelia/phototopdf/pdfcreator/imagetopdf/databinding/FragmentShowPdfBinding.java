/*
 * Inflates fragment_show_pdf and caches the top bar controls, next and previous buttons, a
 * ViewPager2 of pages and a page-count label as final fields. Its inflate alone among these
 * bindings forwards an attach flag, so it fits a fragment's onCreateView.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for fragment_show_pdf: the show-PDF screen's top bar, page pager and page counter.
 */
public final class FragmentShowPdfBinding {
    public final View root;
    public final TextView draftName;
    public final ImageView btnBack;
    public final ImageView btnNextImage;
    public final ImageView btnPreviousImage;
    public final ImageView sharePdf;
    public final ImageView btnEditPdfName;
    public final ImageView btnMenu;
    public final TextView tvEditPdf;
    /**
     * A ViewPager2 despite the rv prefix, so it takes a RecyclerView.Adapter but shows one page at
     * a time.
     */
    public final ViewPager2 rvPdfShow;
    public final TextView tvSetImagesNo;

    private FragmentShowPdfBinding(View root) {
        this.root = root;
        this.draftName = root.findViewById(R.id.draftName);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnNextImage = root.findViewById(R.id.btnNextImage);
        this.btnPreviousImage = root.findViewById(R.id.btnPreviousImage);
        this.sharePdf = root.findViewById(R.id.sharePdf);
        this.btnEditPdfName = root.findViewById(R.id.btnEditPdfName);
        this.btnMenu = root.findViewById(R.id.btnMenu);
        this.tvEditPdf = root.findViewById(R.id.tvEditPdf);
        this.rvPdfShow = root.findViewById(R.id.rvPdfShow);
        this.tvSetImagesNo = root.findViewById(R.id.tvSetImagesNo);
    }

    /**
     * With attachToParent true, inflate adds the tree to parent and returns parent, not the layout
     * root, so root would hold the parent and the lookups would search it; with false, the layout
     * root is returned for the caller to attach.
     */
    public static FragmentShowPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentShowPdfBinding(inflater.inflate(R.layout.fragment_show_pdf, parent, attachToParent));
    }
}
