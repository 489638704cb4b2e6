// Stand-in for com.xiaopo.flying:sticker's StickerView (not served): holds drawable and text stickers, drags the touched one,
// flips, removes, reports taps, and draws them over its children.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.Sticker;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerTouchedDown(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
        void onStickerUpdated();
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private OnStickerOperationListener listener;
    private boolean locked;
    private float lastX, lastY, downX, downY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Sticker getCurrentSticker() { return currentSticker; }

    public int getStickerCount() { return stickers.size(); }

    public List<Sticker> getStickers() { return stickers; }

    public OnStickerOperationListener getOnStickerOperationListener() { return listener; }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) { this.listener = listener; }

    /** A locked view takes no touches (the stickers stay where they are while it is captured). */
    public void setLocked(boolean locked) { this.locked = locked; }

    /** Adds the sticker centred in the view and selects it. */
    public void addSticker(Sticker sticker) {
        // The fit is capped at 1, so a sticker smaller than half the view keeps its size here; the
        // library scales it to half the view's fit, which can enlarge it.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / Math.max(1, sticker.getWidth()),
                getHeight() / 2f / Math.max(1, sticker.getHeight())));
        if (getWidth() == 0 || getHeight() == 0) scale = 1f;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) return false;
        if (currentSticker == sticker) currentSticker = null;
        if (listener != null) listener.onStickerDeleted(sticker);
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        if (currentSticker != null) {
            currentSticker.release();
            currentSticker = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
    }

    /**
     * Only one-finger drags move stickers in this stub, whereas the library's StickerView also
     * zooms and rotates with a second finger, so onStickerZoomFinished is never called here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) { currentSticker = stickers.get(i); break; }
                }
                if (currentSticker == null) { invalidate(); return false; }
                if (listener != null) listener.onStickerTouchedDown(currentSticker);
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentSticker != null && listener != null) {
                    // A touch that has not moved is a tap on the sticker.
                    if (Math.hypot(x - downX, y - downY) < 10) listener.onStickerClicked(currentSticker);
                    else listener.onStickerDragFinished(currentSticker);
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
