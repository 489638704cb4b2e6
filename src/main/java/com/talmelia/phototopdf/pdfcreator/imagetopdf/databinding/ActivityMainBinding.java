/*
 * Wraps the main screen's inflated layout and caches its views as fields: the documents list, the
 * empty-state views, the normal title bar and the search and delete-selection bars. Each field is
 * found once, by id, when the binding is built. An id that the layout does not contain leaves its
 * field null. Instances come only from inflate, which inflates the layout detached from any
 * parent.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for activity_main: the documents list and its placeholders.
 */
public final class ActivityMainBinding {
    public final View root;
    public final RecyclerView rvImages;
    /**
     * The empty-state views are kept in three separate fields. ivNoPdfFound is a LinearLayout,
     * nothingFoundLayout a plain View and emptyView a TextView, so callers can show or hide each
     * one on its own.
     */
    public final LinearLayout ivNoPdfFound;
    public final View nothingFoundLayout;
    /**
     * Typed as plain View, so callers can only set listeners or visibility on it without a cast.
     */
    public final View openGallery;
    public final View openCamera;
    public final View toolbar;
    /**
     * Contains the title-bar views; searchLayout and deleteFilesToolbar below are separate bars in
     * the same layout.
     */
    public final LinearLayout titleLayout;
    public final Button btnSearch;
    public final ImageView ivMore;
    public final LinearLayout searchLayout;
    public final ImageView btnBackSearchToolbar;
    public final EditText searchEditText;
    public final ImageView searchIcon;
    public final RelativeLayout deleteFilesToolbar;
    /**
     * Text view, kept next to deleteIcon in the delete-selection bar.
     */
    public final TextView selectedCountText;
    public final ImageView deleteIcon;
    public final TextView emptyView;
    public final ImageView btnPremium;
    /** Holds the screens opened over the list. */
    public final View fragmentContainer;

    /**
     * Private: bindings come from inflate, so the root is always a freshly inflated activity_main.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        this.rvImages = root.findViewById(R.id.rvImages);
        this.ivNoPdfFound = root.findViewById(R.id.ivNoPdfFound);
        this.nothingFoundLayout = root.findViewById(R.id.nothingFoundLayout);
        this.openGallery = root.findViewById(R.id.openGallery);
        this.openCamera = root.findViewById(R.id.openCamera);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleLayout = root.findViewById(R.id.titleLayout);
        this.btnSearch = root.findViewById(R.id.btnSearch);
        this.ivMore = root.findViewById(R.id.ivMore);
        this.searchLayout = root.findViewById(R.id.searchLayout);
        this.btnBackSearchToolbar = root.findViewById(R.id.btnBackSearchToolbar);
        this.searchEditText = root.findViewById(R.id.searchEditText);
        this.searchIcon = root.findViewById(R.id.searchIcon);
        this.deleteFilesToolbar = root.findViewById(R.id.deleteFilesToolbar);
        this.selectedCountText = root.findViewById(R.id.selectedCountText);
        this.deleteIcon = root.findViewById(R.id.deleteIcon);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.btnPremium = root.findViewById(R.id.btnPremium);
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false for attachToRoot, so the caller decides where the root
        // goes.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
