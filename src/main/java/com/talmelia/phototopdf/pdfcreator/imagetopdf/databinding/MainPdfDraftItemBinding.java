/*
 * Implements ViewBinding for a document row, storing the root card privately and thirteen child
 * views as public final fields. A caller finds each view, passes all fourteen to the constructor,
 * and gets the root back through getRoot, the method the ViewBinding interface requires.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one document row (R.layout.main_pdf_draft_item). The root card is also held as
 * cardView.
 */
public final class MainPdfDraftItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final ImageView btnPassword;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView icIsPdf;

    @NonNull
    public final ImageView ivImgThumbnail;

    @NonNull
    public final CardView ivImgThumbnailLayout;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView tvNoOfImages;

    @NonNull
    public final TextView tvPdfDate;

    @NonNull
    public final TextView tvPdfName;

    /**
     * Fourteen parameters, many sharing a type (seven ImageViews, three CardViews, three
     * TextViews), so argument order must follow the parameter names; a swap compiles silently.
     */
    public MainPdfDraftItemBinding(@NonNull CardView rootView, @NonNull ImageView btnDelete,
            @NonNull ImageView btnEdit, @NonNull LinearLayout btnLayout, @NonNull ImageView btnPassword,
            @NonNull ImageView btnShare, @NonNull ImageView icIsPdf, @NonNull ImageView ivImgThumbnail,
            @NonNull CardView ivImgThumbnailLayout, @NonNull ImageView ivLock, @NonNull CardView cardView,
            @NonNull TextView tvNoOfImages, @NonNull TextView tvPdfDate, @NonNull TextView tvPdfName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnLayout = btnLayout;
        this.btnPassword = btnPassword;
        this.btnShare = btnShare;
        this.icIsPdf = icIsPdf;
        this.ivImgThumbnail = ivImgThumbnail;
        this.ivImgThumbnailLayout = ivImgThumbnailLayout;
        this.ivLock = ivLock;
        this.cardView = cardView;
        this.tvNoOfImages = tvNoOfImages;
        this.tvPdfDate = tvPdfDate;
        this.tvPdfName = tvPdfName;
    }

    /**
     * Returns the card given as rootView; the covariant CardView return type lets callers use card
     * methods without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
