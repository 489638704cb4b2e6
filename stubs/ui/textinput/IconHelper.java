// Stand-in for Material's package-private textfield IconHelper (the served Material 1.4.0 keeps these steps as
// private methods of TextInputLayout): tints an icon by the layout's and the icon's drawable state, sets whether it
// can be clicked, and maps the scale-type attribute.
package ui.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Tints a text field's icon from a colour state list: a stateful list is reduced to one colour,
 * picked for the layout's drawable state followed by the icon's, and the wrapped, mutated drawable
 * is tinted so shared drawable state stays untouched. Focus, click, press and accessibility flags
 * follow the listeners. Scale-type values 0 to 3, 5 and 6 map directly, and any other value gives
 * CENTER.
 */
final class IconHelper {
    private IconHelper() {
    }

    /** Material gives the icon an oval ripple only on API 22 and lower; the app starts at API 24. */
    static void prepareIconView(CheckableImageButton iconView) {
    }

    static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tint,
                              PorterDuff.Mode mode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            if (tint != null && tint.isStateful()) {
                int color = tint.getColorForState(mergedState(layout, iconView), tint.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(icon, tint);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(icon, mode);
            }
        }
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tint) {
        Drawable icon = iconView.getDrawable();
        if (icon == null || tint == null || !tint.isStateful()) {
            return;
        }
        int color = tint.getColorForState(mergedState(layout, iconView), tint.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }

    static void updateIconClickable(CheckableImageButton iconView, View.OnLongClickListener longClickListener) {
        boolean clickable = ViewCompat.hasOnClickListeners(iconView);
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        ViewCompat.setImportantForAccessibility(iconView, focusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The values of the scale-type attribute, in ImageView's order. */
    static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    private static int[] mergedState(TextInputLayout layout, CheckableImageButton iconView) {
        int[] layoutState = layout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        int[] state = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, state, layoutState.length, iconState.length);
        return state;
    }
}
