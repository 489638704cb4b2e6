/*
 * Inflates dialog_password and finds its input and two buttons once, in the private constructor,
 * so inflate is the only entry point and the fields are final; SetPasswordDialogBinding reads the
 * same layout.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for the password dialog layout (dialog_password).
 */
public final class PasswordDialogBinding {
    public final View root;
    public final EditText passwordInput;
    public final TextView tvBtnCancel;
    public final TextView tvAddPassword;

    private PasswordDialogBinding(View root) {
        this.root = root;
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.tvBtnCancel = root.findViewById(R.id.tvBtnCancel);
        this.tvAddPassword = root.findViewById(R.id.tvAddPassword);
    }

    /**
     * No parent, so the root is detached and its XML layout parameters are dropped; the caller
     * must attach root itself.
     */
    public static PasswordDialogBinding inflate(LayoutInflater inflater) {
        return new PasswordDialogBinding(inflater.inflate(R.layout.dialog_password, null, false));
    }
}
