// Stand-in for Matisse's SelectionCreator (bundled picker, not served): the picker's options as the app
// sets them, then the start of the picker activity.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse;

import android.content.Intent;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.engine.impl.GlideEngine;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.internal.entity.CaptureStrategy;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    /** The options of the picker being shown (the engine can't travel in an Intent). */
    public static SelectionCreator current;

    private Matisse matisse;
    public final Set<MimeType> mimeTypes;
    public boolean countable;
    public int themeId;
    public boolean capture;
    public boolean showSingleMediaType;
    public int orientation = -1;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public GlideEngine imageEngine = new GlideEngine();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** Numbers the chosen images in choosing order instead of ticking them. */
    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    /** Offers a camera tile; the picker here has no camera, so only false is honoured. */
    public SelectionCreator capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_* value for the picker screen. */
    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Kept but never read here, since this picker has no camera; Matisse stores captures with it.
     */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Starts the picker; its result comes back to the caller's onActivityResult with this code. */
    public void forResult(int requestCode) {
        Matisse from = matisse;
        // The options outlive this call; the caller's screen must not.
        matisse = null;
        current = this;
        Intent intent = new Intent(from.activity, MatisseActivity.class);
        if (from.fragment != null) {
            from.fragment.startActivityForResult(intent, requestCode);
        } else {
            from.activity.startActivityForResult(intent, requestCode);
        }
    }
}
