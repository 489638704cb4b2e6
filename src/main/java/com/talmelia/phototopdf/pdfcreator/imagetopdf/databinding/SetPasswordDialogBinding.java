/*
 * Inflates dialog_password, the same layout PasswordDialogBinding uses, and stores its three views
 * in Object fields while keeping the root as a View.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for the set-password dialog (dialog_password); its views are typed Object, as its callers cast them.
 */
public final class SetPasswordDialogBinding {
    public final View root;
    /**
     * findViewById's generic result is bound to Object here, so no type check happens on
     * assignment; a mismatch shows up only where a caller casts the field.
     */
    public final Object passwordInput;
    public final Object tvBtnCancel;
    public final Object tvAddPassword;

    private SetPasswordDialogBinding(View root) {
        this.root = root;
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.tvBtnCancel = root.findViewById(R.id.tvBtnCancel);
        this.tvAddPassword = root.findViewById(R.id.tvAddPassword);
    }

    public static SetPasswordDialogBinding inflate(LayoutInflater inflater) {
        return new SetPasswordDialogBinding(inflater.inflate(R.layout.dialog_password, null, false));
    }
}
