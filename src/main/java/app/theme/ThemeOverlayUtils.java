/*
 * Returns a context themed by the materialThemeOverlay attribute, resolved from attrs and the
 * default style or resource. With no overlay, or when the context is already a ContextThemeWrapper
 * using that overlay, the input context is returned unchanged. Otherwise a new wrapper is built on
 * the overlay, and any theme set in attrs is applied on top with force.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/** Wraps the context in the materialThemeOverlay theme when the style defines one. */
public class ThemeOverlayUtils {
    /**
     * Index 0 is android:theme and index 1 the library theme attribute. wrapWithOverlay reads them
     * by these positions.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {com.talmelia.phototopdf.pdfcreator.imagetopdf.R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeId;
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Prevents wrapping the same overlay twice when a wrapped context is passed back in.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId;
        if (overlayId == 0 || alreadyWrapped) return context;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayId);
        TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidThemeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // android:theme wins when both are set. When neither is set, themeId is 0 and the wrapper
        // keeps only the overlay.
        if (androidThemeId == 0) {
            themeId = appThemeId;
        } else {
            themeId = androidThemeId;
        }
        if (themeId == 0) return contextThemeWrapper;
        contextThemeWrapper.getTheme().applyStyle(themeId, true);
        return contextThemeWrapper;
    }
}
