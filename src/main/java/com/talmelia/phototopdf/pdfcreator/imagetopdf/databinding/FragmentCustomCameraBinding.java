/*
 * Inflates fragment_custom_camera and caches its views as final fields: the CameraX preview, a
 * grid overlay, the top controls, the capture button with its progress bar, and an image button.
 * Every lookup runs once in the private constructor, reached only through inflate.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for fragment_custom_camera: the preview, the grid overlay, the capture progress and the camera's buttons.
 */
public final class FragmentCustomCameraBinding {
    public final View root;
    /**
     * PreviewView comes from androidx.camera.view, so the layout must host that class at this id
     * or the assignment throws ClassCastException.
     */
    public final PreviewView mPreviewView;
    /**
     * Kept as a plain View, so any widget class at this id fits.
     */
    public final View ivGridLayout;
    public final ImageView btnBack;
    public final ImageView flashlight;
    public final ImageView btnGrid;
    public final ImageView btnSound;
    public final ImageView captureImg;
    public final ProgressBar progressBar2;
    public final ImageView imgList;

    private FragmentCustomCameraBinding(View root) {
        this.root = root;
        this.mPreviewView = root.findViewById(R.id.mPreviewView);
        this.ivGridLayout = root.findViewById(R.id.ivGridLayout);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.flashlight = root.findViewById(R.id.flashlight);
        this.btnGrid = root.findViewById(R.id.btnGrid);
        this.btnSound = root.findViewById(R.id.btnSound);
        this.captureImg = root.findViewById(R.id.captureImg);
        this.progressBar2 = root.findViewById(R.id.progressBar2);
        this.imgList = root.findViewById(R.id.imgList);
    }

    /**
     * Returns a detached root; the caller attaches root itself.
     */
    public static FragmentCustomCameraBinding inflate(LayoutInflater inflater) {
        return new FragmentCustomCameraBinding(inflater.inflate(R.layout.fragment_custom_camera, null, false));
    }
}
