/*
 * Makes the app follow the system theme when its option is clicked. It saves
 * AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM (value -1) under the preference key DEFAULT_TEHEME
 * and hands the same mode to ThemeHelper.setNightMode. It then closes the dialog when possible,
 * recreates the activity and shows only the system option as selected.
 */
package app.pdf.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ThemeDialogBinding;

import app.prefs.PreferenceHelper;

import app.service.ThemeHelper;

public final class SystemThemeSelectListener implements View.OnClickListener {
    public final Activity activity;
    public final ThemeDialogBinding binding;
    public final AlertDialog dialog;

    public SystemThemeSelectListener(Activity activity, AlertDialog alertDialog, ThemeDialogBinding themeDialogBinding) {
        this.activity = activity;
        this.dialog = alertDialog;
        this.binding = themeDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        AlertDialog alertDialog = this.dialog;
        ThemeDialogBinding themeDialogBinding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "$this_AppTheme");
        Intrinsics.checkNotNullParameter(themeDialogBinding, "$binding");
        PreferenceHelper.getInstance(activity).saveInt("DEFAULT_TEHEME", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ThemeHelper.setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // When the activity is finishing the dialog stays, but recreate and the icon updates below
        // run regardless.
        if (!activity.isFinishing()) {
            alertDialog.dismiss();
        }
        activity.recreate();
        // The icons are set so that only the system option shows as selected, matching the value
        // just saved.
        themeDialogBinding.ivSystemTheme.setImageResource(R.drawable.ic_selected_sort);
        themeDialogBinding.ivDarkTheme.setImageResource(R.drawable.ic_unselected_sort);
        themeDialogBinding.ivLightTheme.setImageResource(R.drawable.ic_unselected_sort);
    }
}
