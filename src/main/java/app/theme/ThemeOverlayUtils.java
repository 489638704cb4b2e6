package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/** Envuelve el contexto con el tema de materialThemeOverlay cuando el estilo lo define. */
public class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {com.talmelia.phototopdf.pdfcreator.imagetopdf.R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context_data, AttributeSet attributeSet_data, int defStyleAttr, int defStyleRes) {
        int n_data;
        // Overlay is read from attributes, the default style attribute and the default style
        // resource; 0 means none.
        TypedArray typedArray_data = context_data.obtainStyledAttributes(attributeSet_data, overlayAttrs, defStyleAttr, defStyleRes);
        int n3 = typedArray_data.getResourceId(0, 0);
        typedArray_data.recycle();
        boolean bl_data = context_data instanceof ContextThemeWrapper && ((ContextThemeWrapper)context_data).getThemeResId() == n3;
        // No overlay, or the context already wraps this same theme: return it unchanged to avoid
        // nesting wrappers.
        if (n3 == 0 || bl_data) return context_data;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context_data, n3);
        TypedArray typedArray_data2 = context_data.obtainStyledAttributes(attributeSet_data, themeAttrs);
        int n_data4 = typedArray_data2.getResourceId(0, 0);
        int n5 = typedArray_data2.getResourceId(1, 0);
        typedArray_data2.recycle();
        // android:theme takes priority over the app's theme attribute; only when it is 0 is the
        // second used.
        if (n_data4 == 0) {
            n_data = n5;
        } else {
            n_data = n_data4;
        }
        if (n_data == 0) return contextThemeWrapper;
        // An explicit theme is applied over the overlay with force true, so its values win.
        contextThemeWrapper.getTheme().applyStyle(n_data, true);
        return contextThemeWrapper;
    }
}
