/*
 * Passes each color picked in the signature dialog's color list to the signature pad, so strokes
 * drawn afterwards use that pen color.
 */
package app.dialogs;

import app.adapters.ColorPickerAdapter;

public final class PenColorListener implements ColorPickerAdapter.OnColorSelectedListener {
    public final SignatureDialog dialog;

    @Override
    public void onColorSelected(int color) {
        this.dialog.getBinding().signaturePad.setPenColor(color);
    }

    public PenColorListener(SignatureDialog signatureDialog) {
        this.dialog = signatureDialog;
    }
}
