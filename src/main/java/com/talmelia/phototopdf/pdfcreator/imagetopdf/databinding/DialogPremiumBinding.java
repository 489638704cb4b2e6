/*
 * Inflates dialog_premium against a parent and caches the three price labels, the three subscribe
 * buttons and the close icon as final fields. The private constructor does every lookup once, so
 * inflate is the sole entry point.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

/**
 * Binding for dialog_premium: the three plan prices, their subscribe buttons and the close button.
 */
public final class DialogPremiumBinding {
    public final View root;
    public final TextView tvFirstPrice;
    public final TextView tvSecondPrice;
    public final TextView tvThirdPrice;
    public final Button btnFirstSubscribe;
    public final Button btnSecondSubscribe;
    public final Button btnThirdSubscribe;
    public final ImageView btnClose;

    /**
     * Lookups run once, here; a missing id leaves its field null, and the close control is typed
     * ImageView, not Button.
     */
    private DialogPremiumBinding(View root) {
        this.root = root;
        this.tvFirstPrice = root.findViewById(R.id.tvFirstPrice);
        this.tvSecondPrice = root.findViewById(R.id.tvSecondPrice);
        this.tvThirdPrice = root.findViewById(R.id.tvThirdPrice);
        this.btnFirstSubscribe = root.findViewById(R.id.btnFirstSubscribe);
        this.btnSecondSubscribe = root.findViewById(R.id.btnSecondSubscribe);
        this.btnThirdSubscribe = root.findViewById(R.id.btnThirdSubscribe);
        this.btnClose = root.findViewById(R.id.btnClose);
    }

    /**
     * The parent is used only to build the root's layout parameters; attachToParent false keeps
     * the root out of it, so the caller attaches it. A null parent still works but gives a
     * detached root without those parameters.
     */
    public static DialogPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new DialogPremiumBinding(inflater.inflate(R.layout.dialog_premium, parent, false));
    }
}
