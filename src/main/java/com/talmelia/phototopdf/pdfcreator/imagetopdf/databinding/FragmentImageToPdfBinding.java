/*
 * Inflates fragment_image_to_pdf and resolves twelve views beneath the root: the top bar, a native
 * ad area with its frames, the image grid and the bottom buttons. The private constructor does all
 * lookups once, so inflate is the only way to obtain an instance, and screens then read the final
 * fields.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for fragment_image_to_pdf: the draft's top bar, its native banner, the image grid and the bottom buttons.
 */
public final class FragmentImageToPdfBinding {
    public final View root;
    public final View contentView;
    public final ImageView btnBack;
    public final TextView draftName;
    public final ImageView btnEditPdfName;
    public final ImageView btnMenu;
    /**
     * Typed as View, like contentView and bottomBtn, so any widget class at these ids is accepted.
     */
    public final View nativeAd;
    public final FrameLayout adFrameNativeNotification;
    public final FrameLayout shimmerlayout;
    public final RecyclerView rvImages;
    public final View bottomBtn;
    public final TextView openGallery;
    public final TextView tvConvertToPdf;

    private FragmentImageToPdfBinding(View root) {
        this.root = root;
        this.contentView = root.findViewById(R.id.contentView);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.draftName = root.findViewById(R.id.draftName);
        this.btnEditPdfName = root.findViewById(R.id.btnEditPdfName);
        this.btnMenu = root.findViewById(R.id.btnMenu);
        this.nativeAd = root.findViewById(R.id.nativeAd);
        this.adFrameNativeNotification = root.findViewById(R.id.adFrameNativeNotification);
        this.shimmerlayout = root.findViewById(R.id.shimmerlayout);
        this.rvImages = root.findViewById(R.id.rvImages);
        this.bottomBtn = root.findViewById(R.id.bottomBtn);
        this.openGallery = root.findViewById(R.id.openGallery);
        // The field name differs from its id, tv_convertToPdf, so a search of the layout for the
        // field name will not find it.
        this.tvConvertToPdf = root.findViewById(R.id.tv_convertToPdf);
    }

    /**
     * Builds the tree with no parent, so the root is detached and the caller must attach root.
     */
    public static FragmentImageToPdfBinding inflate(LayoutInflater inflater) {
        return new FragmentImageToPdfBinding(inflater.inflate(R.layout.fragment_image_to_pdf, null, false));
    }
}
