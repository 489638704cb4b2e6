/*
 * Inflates dialog_rename and finds its name input and two buttons once, in the private
 * constructor; inflate is the only way to get an instance, and the fields never change after.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for the rename dialog layout (dialog_rename).
 */
public final class RenameDialogBinding {
    public final View root;
    public final EditText nameInput;
    public final TextView tvBtnCancel;
    public final TextView tvAddName;

    private RenameDialogBinding(View root) {
        this.root = root;
        this.nameInput = root.findViewById(R.id.nameInput);
        this.tvBtnCancel = root.findViewById(R.id.tvBtnCancel);
        this.tvAddName = root.findViewById(R.id.tvAddName);
    }

    /**
     * Builds a detached tree with no parent, so root must be attached by the caller.
     */
    public static RenameDialogBinding inflate(LayoutInflater inflater) {
        return new RenameDialogBinding(inflater.inflate(R.layout.dialog_rename, null, false));
    }
}
