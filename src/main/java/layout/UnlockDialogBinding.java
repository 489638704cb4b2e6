package layout;

import android.widget.TextView;

/**
 * The views of the remove-password (unlock) dialog that its listeners in the build use: the cancel
 * button.
 */
public final class UnlockDialogBinding {
    public final TextView tvBtnCancel;

    public UnlockDialogBinding(TextView tvBtnCancel) {
        this.tvBtnCancel = tvBtnCancel;
    }
}
