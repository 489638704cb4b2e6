/*
 * Kotlin two-argument callback that the font adapter receives; it is called with a font file name
 * and its position. It stores the position as the dialog's fontIndex and applies the typeface at
 * once, with position 0 meaning the default typeface.
 */
package dialog;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FontChangeListener implements Function2<Object, Object, Unit> {
    public final AddTextDialog dialog;

    public FontChangeListener(AddTextDialog addTextDialog) {
        this.dialog = addTextDialog;
    }

    @Override
    public Unit invoke(Object font, Object position) {
        String fontPath = (String) font;
        int intValue = ((Integer) position).intValue();
        this.dialog.fontIndex = intValue;
        AddTextDialog addTextDialog = this.dialog;
        if (addTextDialog.fontIndex == 0) {
            addTextDialog.editText.setTypeface(null);
        } else {
            addTextDialog.editText.setTypeface(Typeface.createFromAsset(addTextDialog.requireActivity().getAssets(), fontPath));
        }
        return Unit.INSTANCE;
    }

}
