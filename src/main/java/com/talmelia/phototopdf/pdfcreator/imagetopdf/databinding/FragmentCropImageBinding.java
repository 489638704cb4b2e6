/*
 * Inflates fragment_crop_image and resolves the cropper, the aspect-ratio list with its frame, and
 * the top and bottom tool buttons into final fields. The private constructor does every lookup
 * once, so callers get the binding only from inflate and then read its fields.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.cropper.CropImageView;

/**
 * Binding for fragment_crop_image: the cropper, the aspect-ratio bar and the crop tools.
 */
public final class FragmentCropImageBinding {
    public final View root;
    public final ImageView btnBack;
    public final TextView btnResetImg;
    public final TextView btnDoneCroping;
    /**
     * Typed as the app's own CropImageView, so the layout must declare that class at this id or
     * the assignment throws ClassCastException.
     */
    public final CropImageView cropImageView;
    public final FrameLayout resizeRvLayout;
    public final RecyclerView rvResize;
    public final TextView btnCrop;
    public final TextView btnrotate;
    public final TextView btnFlip;

    private FragmentCropImageBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnResetImg = root.findViewById(R.id.btnResetImg);
        this.btnDoneCroping = root.findViewById(R.id.btnDoneCroping);
        this.cropImageView = root.findViewById(R.id.cropImageView);
        this.resizeRvLayout = root.findViewById(R.id.resizeRvLayout);
        this.rvResize = root.findViewById(R.id.rvResize);
        this.btnCrop = root.findViewById(R.id.btnCrop);
        this.btnrotate = root.findViewById(R.id.btnrotate);
        this.btnFlip = root.findViewById(R.id.btnFlip);
    }

    /**
     * Inflates with no parent and without attaching, so the root is detached and the caller must
     * place root into its hierarchy.
     */
    public static FragmentCropImageBinding inflate(LayoutInflater inflater) {
        return new FragmentCropImageBinding(inflater.inflate(R.layout.fragment_crop_image, null, false));
    }
}
