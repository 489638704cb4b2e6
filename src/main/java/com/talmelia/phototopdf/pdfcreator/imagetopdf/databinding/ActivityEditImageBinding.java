/*
 * Looks up the photo editor screen's views once, when the binding is built, so later code reads
 * fields instead of searching the view tree. Calling inflate is the only way to get one: it
 * inflates the layout and wraps it. Each field holds whatever findViewById returns for its id,
 * which is null when the layout has no view with that id.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for activity_edit_image: the pages pager, its arrows and counter, and the editor buttons.
 */
public final class ActivityEditImageBinding {
    public final View root;
    public final ImageView btnBack;
    public final TextView tvSetImagesNo;
    public final TextView btnDoneEditing;
    public final ViewPager vpImages;
    public final ImageView btnPreviousImage;
    public final ImageView btnNextImage;
    public final TextView btnCrop;
    public final TextView btnSign;
    public final TextView btnFilter;
    public final TextView btnText;
    public final FrameLayout editFramelayout;

    /**
     * Private, so every binding comes from inflate and wraps a freshly inflated root.
     */
    private ActivityEditImageBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.tvSetImagesNo = root.findViewById(R.id.tvSetImagesNo);
        this.btnDoneEditing = root.findViewById(R.id.btnDoneEditing);
        this.vpImages = root.findViewById(R.id.vpImages);
        this.btnPreviousImage = root.findViewById(R.id.btnPreviousImage);
        this.btnNextImage = root.findViewById(R.id.btnNextImage);
        this.btnCrop = root.findViewById(R.id.btnCrop);
        this.btnSign = root.findViewById(R.id.btnSign);
        this.btnFilter = root.findViewById(R.id.btnFilter);
        this.btnText = root.findViewById(R.id.btnText);
        this.editFramelayout = root.findViewById(R.id.editFramelayout);
    }

    public static ActivityEditImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is detached and the caller
        // places it, for example as the screen's content view.
        return new ActivityEditImageBinding(inflater.inflate(R.layout.activity_edit_image, null, false));
    }
}
