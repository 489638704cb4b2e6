package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * The views of the signature dialog (R.layout.paint_dialog) that the dialog uses.
 */
public final class PaintDialogBinding {
    public final CardView root;
    public final RecyclerView addTextColorPickerRecyclerView;
    public final SignaturePad signaturePad;
    public final TextView tvAddSignature;
    public final TextView tvBtnCancel;
    public final TextView tvClearSignature;

    /** The guide and the three divider views are looked up by the dialog but not kept. */
    public PaintDialogBinding(CardView root, RecyclerView addTextColorPickerRecyclerView, View guideHorizental,
            SignaturePad signaturePad, TextView tvAddSignature, TextView tvBtnCancel, TextView tvClearSignature,
            View vieew, View view, View view2) {
        // Six of the ten arguments are kept. guideHorizental, vieew, view and view2 are discarded
        // after the call, so a caller that needs them must look them up again from root.
        this.root = root;
        this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
        this.signaturePad = signaturePad;
        this.tvAddSignature = tvAddSignature;
        this.tvBtnCancel = tvBtnCancel;
        this.tvClearSignature = tvClearSignature;
    }
}
