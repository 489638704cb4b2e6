/*
 * Keeps the signature screen's root, back icon, five action buttons, inner layout, image view and
 * sticker view as final fields. The constructor takes thirteen views from a caller that has
 * already found them and stores ten of them.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xiaopo.flying.sticker.StickerView;

/**
 * The views of the signature screen (R.layout.fragment_signature) that the screen uses.
 */
public final class SignatureBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final TextView btnDoneSigning;
    public final TextView btnFlip;
    public final TextView btnResetImg;
    public final TextView btnSign;
    public final TextView btnUndo;
    public final ConstraintLayout parentlayout;
    public final ImageView photoEditorView;
    /**
     * The StickerView from com.xiaopo.flying.sticker must be passed already typed, so the caller's
     * lookup or cast decides whether a wrong view class fails.
     */
    public final StickerView stickerview;

    /** The button bar, the draft name and the toolbar are looked up by the screen but not kept. */
    public SignatureBinding(ConstraintLayout rootView, LinearLayout bottombtns, ImageView btnBack, TextView btnDoneSigning,
            TextView btnFlip, TextView btnResetImg, TextView btnSign, TextView btnUndo, TextView draftName,
            ConstraintLayout parentlayout, ImageView photoEditorView, StickerView stickerview, RelativeLayout toolbar) {
        // Parameters are positional and six of them are TextViews, so swapping two compiles
        // silently and stores a button under the wrong name.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDoneSigning = btnDoneSigning;
        this.btnFlip = btnFlip;
        this.btnResetImg = btnResetImg;
        this.btnSign = btnSign;
        this.btnUndo = btnUndo;
        this.parentlayout = parentlayout;
        this.photoEditorView = photoEditorView;
        this.stickerview = stickerview;
    }
}
