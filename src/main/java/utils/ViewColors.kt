package utils

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour that the view's theme gives the attribute. An attribute that points at a colour
 * resource is read through it; one the theme does not set gives 0 (transparent).
 */
@ColorInt
fun View.getDefColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // Passing true follows references to the final value. An unset attribute returns 0.
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    // A nonzero resourceId means the attribute points at a colour resource. A colour-state list
    // gives its default colour. Otherwise data holds the colour itself.
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}
