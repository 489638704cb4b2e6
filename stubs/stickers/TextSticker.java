// Stand-in for com.xiaopo.flying:sticker's TextSticker (not served): a line of text in its own paint and typeface,
// drawn over a background drawable and sized to the text by layoutText().
package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import sticker.Sticker;

public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    private Drawable background;
    private int width = 1;
    private int height = 1;

    public TextSticker(Context context) {
        super(new ColorDrawable(Color.TRANSPARENT));
        textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
    }

    public void setDrawable(Drawable drawable) { background = drawable; }

    /** Sizes the sticker to the text in the current paint, with a margin of a quarter line. */
    public void layoutText() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float margin = textPaint.getTextSize() / 4f;
        width = Math.max(1, (int) Math.ceil(textPaint.measureText(text == null ? "" : text) + 2 * margin));
        height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent + 2 * margin));
    }

    @Override
    public int getWidth() { return width; }

    @Override
    public int getHeight() { return height; }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        if (text != null) {
            float margin = textPaint.getTextSize() / 4f;
            canvas.drawText(text, margin, margin - textPaint.getFontMetrics().ascent, textPaint);
        }
        canvas.restore();
    }
}
