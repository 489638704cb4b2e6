/*
 * Serves two unrelated clicks, chosen by the constructor that built it. The constructor taking an
 * UnlockDialogBinding sets mode 0: a cancel that hides the keyboard and dismisses the unlock
 * dialog while the activity is not finishing. The constructor taking a ThemeDialogBinding sets
 * mode 1. That mode stores MODE_NIGHT_NO under DEFAULT_TEHEME, applies it through
 * ThemeHelper.setNightMode, dismisses the dialog, recreates the activity and marks the light
 * option as selected.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.UnlockDialogBinding;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ThemeDialogBinding;

import app.prefs.PreferenceHelper;

import app.service.ThemeHelper;

public final class LightThemeSelectListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Held as Object because its type depends on the mode; onClick casts it to UnlockDialogBinding
     * for mode 0 and to ThemeDialogBinding otherwise.
     */
    public final Object binding;
    public final AlertDialog dialog;
    /**
     * Set only by the two constructors: 0 for the unlock-dialog cancel and 1 for the light theme;
     * any value other than 0 runs the theme branch.
     */
    public final int mode;

    public LightThemeSelectListener(Activity activity, UnlockDialogBinding unlockDialogBinding, AlertDialog alertDialog) {
        this.mode = 0;
        this.activity = activity;
        binding = unlockDialogBinding;
        dialog = alertDialog;
    }

    public LightThemeSelectListener(Activity activity, AlertDialog alertDialog, ThemeDialogBinding themeDialogBinding) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = alertDialog;
        binding = themeDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Activity activity = this.activity;
                UnlockDialogBinding unlockDialogBinding = (UnlockDialogBinding) binding;
                AlertDialog alertDialog = dialog;
                Intrinsics.checkNotNullParameter(activity, "$this_unLockPasswordDialog");
                Intrinsics.checkNotNullParameter(unlockDialogBinding, "$binding");
                // If the activity is finishing, neither the keyboard nor the dialog is touched and
                // the click returns without effect.
                if (!activity.isFinishing()) {
                    TextView textView = unlockDialogBinding.tvBtnCancel;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBtnCancel");
                    PdfUiHelper.hideKeyboard(activity, textView);
                    alertDialog.dismiss();
                    return;
                }
                return;
            default:
                Activity activity2 = this.activity;
                AlertDialog alertDialog2 = dialog;
                ThemeDialogBinding themeDialogBinding = (ThemeDialogBinding) binding;
                Intrinsics.checkNotNullParameter(activity2, "$this_AppTheme");
                Intrinsics.checkNotNullParameter(themeDialogBinding, "$binding");
                // MODE_NIGHT_NO has the value 1, the same value LightThemeClickListener saves, so
                // both paths leave an identical preference.
                PreferenceHelper.getInstance(activity2).saveInt("DEFAULT_TEHEME", AppCompatDelegate.MODE_NIGHT_NO);
                ThemeHelper.setNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                // As in the other theme listeners, recreate and the icon updates run even when the
                // dismissal is skipped.
                if (!activity2.isFinishing()) {
                    alertDialog2.dismiss();
                }
                activity2.recreate();
                themeDialogBinding.ivSystemTheme.setImageResource(R.drawable.ic_unselected_sort);
                themeDialogBinding.ivDarkTheme.setImageResource(R.drawable.ic_unselected_sort);
                themeDialogBinding.ivLightTheme.setImageResource(R.drawable.ic_selected_sort);
                return;
        }
    }
}
