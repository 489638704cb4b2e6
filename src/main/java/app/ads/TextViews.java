/*
 * Builds TextViews for layouts created in code. createCaptionText fixes the small text style and a
 * set colour, and createTextView sets the tag, wrap-content size, a bottom margin in dp, the text
 * appearance, the colour and the text.
 */
package app.ads;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class TextViews {
    public static TextView createCaptionText(Context context, String text, String tag) {
        return createTextView(context, text, android.R.style.TextAppearance_Small, -9210245, 0.0f, tag);
    }

    public static TextView createTextView(Context context, String text, int textAppearance, int textColor, float marginBottom, String tag) {
        TextView textView = new TextView(context);
        textView.setTag(tag);
        // In applyLayoutSize the height comes first, so these are (height, width), both
        // WRAP_CONTENT.
        applyLayoutSize(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        // Copying into MarginLayoutParams keeps the width and height. It replaces the LinearLayout
        // params set just above with a plain margin-params object.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // The margin is given in dp, so for example 8 becomes 16 px
        // at density 2.0.
        marginLayoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginBottom, textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginLayoutParams);
        // The appearance is applied before setTextColor, so the explicit colour overrides any
        // colour the appearance sets.
        textView.setTextAppearance(context, textAppearance);
        textView.setTextColor(textColor);
        textView.setText(text);
        return textView;
    }

    /**
     * A view with no params yet starts from a default TableRow.LayoutParams. That is copied into
     * LinearLayout.LayoutParams before height and width are set, and the arguments come in
     * height-then-width order.
     */
    public static void applyLayoutSize(View view, int height, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(layoutParams);
        linearParams.height = height;
        linearParams.width = width;
        view.setLayoutParams(linearParams);
    }
}
