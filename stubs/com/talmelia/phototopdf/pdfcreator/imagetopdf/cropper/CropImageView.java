// Stands in for CropImageView of the bundled Android-Image-Cropper (not served here). It loads the image
// from a Uri (turned by its EXIF orientation), rotates and mirrors it, keeps the crop rectangle over the
// image as shown (the whole image, or the largest centred rectangle of a fixed aspect ratio), and cuts the
// cropped bitmap with BitmapUtils. It draws the image and the rectangle; dragging the rectangle is left out.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class CropImageView extends View {
    public interface OnCompleteListener {
    }

    public WeakReference<BitmapCropTask> cropTask;
    public OnCompleteListener onCompleteListener;

    private Bitmap bitmap;
    private int initialDegrees;
    private int degreesRotated;
    private boolean flipHorizontally;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    /** In the pixels of the image as shown (rotated, then mirrored). */
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3);
    }

    /**
     * Decodes the whole image at once on the calling thread, unlike the library, which loads it on
     * a background task.
     */
    public void setImageUriAsync(Uri uri) {
        clearImage();
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            initialDegrees = bitmap == null ? 0 : new ExifInterface(in).getRotationDegrees();
        } catch (IOException | SecurityException e) {
            initialDegrees = 0;
        }
        degreesRotated = initialDegrees;
        fitCropRect();
    }

    public void clearImage() {
        bitmap = null;
        initialDegrees = 0;
        degreesRotated = 0;
        flipHorizontally = false;
        fitCropRect();
    }

    /** Back to the image as loaded: its own orientation, not mirrored, the crop rectangle refitted. */
    public void resetCropRect() {
        degreesRotated = initialDegrees;
        flipHorizontally = false;
        fitCropRect();
    }

    /** Turns the image clockwise by degrees more. */
    public void rotateImage(int degrees) {
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        fitCropRect();
    }

    public void flipImageHorizontally() {
        setFlippedHorizontally(!flipHorizontally);
    }

    public void setFlippedHorizontally(boolean flipHorizontally) {
        this.flipHorizontally = flipHorizontally;
        fitCropRect();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        setFixedAspectRatio(true);
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        fitCropRect();
    }

    public void clearAspectRatio() {
        aspectRatioX = 1;
        aspectRatioY = 1;
        setFixedAspectRatio(false);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        return BitmapUtils.cropFromBitmap(bitmap, getCropPoints(), degreesRotated, fixAspectRatio, aspectRatioX,
                aspectRatioY, flipHorizontally, false).bitmap;
    }

    /** The crop rectangle's corners in the original image's pixels: x, y pairs. */
    public float[] getCropPoints() {
        float[] points = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
        if (bitmap != null) {
            Matrix toImage = new Matrix();
            shownMatrix().invert(toImage);
            toImage.mapPoints(points);
        }
        return points;
    }

    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        float[] points = getCropPoints();
        RectF bounds = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            bounds.union(points[i], points[i + 1]);
        }
        Rect rect = new Rect();
        bounds.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public int getRotatedDegrees() {
        return degreesRotated;
    }

    /** An asynchronous crop has ended: the view shows its image again. */
    public void onCropTaskFinished() {
        invalidate();
    }

    private Matrix shownMatrix() {
        return BitmapUtils.shownMatrix(bitmap.getWidth(), bitmap.getHeight(), degreesRotated, flipHorizontally, false);
    }

    private void fitCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
        } else {
            RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            shownMatrix().mapRect(shown);
            float width = shown.width();
            float height = shown.height();
            if (fixAspectRatio) {
                if (width * aspectRatioY > height * aspectRatioX) {
                    width = height * aspectRatioX / aspectRatioY;
                } else {
                    height = width * aspectRatioY / aspectRatioX;
                }
            }
            float left = (shown.width() - width) / 2;
            float top = (shown.height() - height) / 2;
            cropRect.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = shownMatrix();
        matrix.mapRect(shown);
        // Fit the shown image into the view, centred.
        float scale = Math.min(getWidth() / shown.width(), getHeight() / shown.height());
        float dx = (getWidth() - shown.width() * scale) / 2;
        float dy = (getHeight() - shown.height() * scale) / 2;
        matrix.postScale(scale, scale);
        matrix.postTranslate(dx, dy);
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.drawRect(dx + cropRect.left * scale, dy + cropRect.top * scale,
                dx + cropRect.right * scale, dy + cropRect.bottom * scale, framePaint);
    }
}
