/*
 * Wraps the filter screen's inflated layout and keeps its views as fields, looked up once at
 * construction. The layout's root must be a LinearLayout, since the constructor casts it. Bindings
 * come only from inflate.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * The views of the filter screen (R.layout.activity_filter): the photo, the busy indicator, the panel with the
 * thumbnail strip, back and Apply.
 */
public final class ActivityFilterBinding {
    public final LinearLayout root;
    public final ImageView ivMainImage;
    public final ProgressBar progressView;
    public final LinearLayout filterLayout;
    public final RecyclerView rvFilters;
    public final ImageView btnBack;
    public final Button btnApplyFilters;

    private ActivityFilterBinding(View root) {
        // Throws ClassCastException if the layout's top view is not a LinearLayout.
        this.root = (LinearLayout) root;
        this.ivMainImage = root.findViewById(R.id.ivMainImage);
        this.progressView = root.findViewById(R.id.progressView);
        this.filterLayout = root.findViewById(R.id.filterLayout);
        this.rvFilters = root.findViewById(R.id.rvFilters);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnApplyFilters = root.findViewById(R.id.btnApplyFilters);
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, with no parent, for the caller to attach.
        return new ActivityFilterBinding(inflater.inflate(R.layout.activity_filter, null, false));
    }
}
