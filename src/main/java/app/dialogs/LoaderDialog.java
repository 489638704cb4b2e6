/*
 * A loading indicator shown as a dialog fragment that the user cannot close. show adds it through
 * a transaction that allows state loss, so it can appear even after the host has saved its state.
 * onCreateView removes the title, gives the window a transparent background and inflates
 * item_loader.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderDialog extends DialogFragment {
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss skips the check that throws after the state is saved. Any
            // IllegalStateException that still occurs is caught below.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException unused) {
            // The loader is simply not shown when the transaction fails.
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title bar is removed; this must be requested before content is
            // added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Both the fragment flag and the dialog that already exists are set, so neither back
        // presses nor taps outside close the loader. Only code can dismiss it.
        setCancelable(false);
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCancelable(false);
        }
        return layoutInflater.inflate(R.layout.item_loader, viewGroup, false);
    }
}
