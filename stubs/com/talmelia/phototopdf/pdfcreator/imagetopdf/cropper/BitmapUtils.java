// Stands in for BitmapUtils of the bundled Android-Image-Cropper (not served here): the cropper's bitmap
// work. It turns the image as shown (rotated, then mirrored), cuts the crop points' rectangle out of it
// (fitted to the aspect ratio when that is fixed), resizes the result and writes it to a Uri.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BitmapUtils {
    private static final int RESIZE_INSIDE = 2;
    private static final int RESIZE_FIT = 3;
    private static final int RESIZE_EXACT = 4;

    private BitmapUtils() {
    }

    public static final class CropOutput {
        public final Bitmap bitmap;
        public final int sampleSize;

        CropOutput(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    /** Maps the image's pixels to the image as shown: rotated by degrees, then mirrored, moved back to 0,0. */
    static Matrix shownMatrix(int width, int height, int degrees, boolean flipHorizontally, boolean flipVertically) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        RectF bounds = new RectF(0, 0, width, height);
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        return matrix;
    }

    public static CropOutput cropFromBitmap(Bitmap bitmap, float[] cropPoints, int degreesRotated, boolean fixAspectRatio,
                                            int aspectRatioX, int aspectRatioY, boolean flipHorizontally, boolean flipVertically) {
        Matrix matrix = shownMatrix(bitmap.getWidth(), bitmap.getHeight(), degreesRotated, flipHorizontally, flipVertically);
        Bitmap shown = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        float[] points = cropPoints.clone();
        matrix.mapPoints(points);
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (int i = 0; i < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        int x = Math.max(0, Math.round(left));
        int y = Math.max(0, Math.round(top));
        int width = Math.max(1, Math.min(shown.getWidth(), Math.round(right)) - x);
        int height = Math.max(1, Math.min(shown.getHeight(), Math.round(bottom)) - y);
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            // Trim the longer side around the centre until the rectangle has the ratio.
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                int fitted = Math.max(1, height * aspectRatioX / aspectRatioY);
                x += (width - fitted) / 2;
                width = fitted;
            } else {
                int fitted = Math.max(1, width * aspectRatioY / aspectRatioX);
                y += (height - fitted) / 2;
                height = fitted;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(shown, x, y, width, height);
        if (shown != bitmap && shown != cropped) {
            shown.recycle();
        }
        return new CropOutput(cropped, 1);
    }

    /** The crop points are in the original image's pixels (orgWidth x orgHeight); the Uri may hold another size. */
    public static CropOutput cropFromUri(Context context, Uri uri, float[] cropPoints, int degreesRotated, int orgWidth,
                                         int orgHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY,
                                         int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically)
            throws IOException {
        // Decodes the whole image at full size, ignoring reqWidth and reqHeight, where the library
        // decodes a sampled-down image sized to the request.
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        float[] points = cropPoints.clone();
        int sampleSize = 1;
        if (orgWidth > 0 && orgHeight > 0 && (orgWidth != bitmap.getWidth() || orgHeight != bitmap.getHeight())) {
            Matrix scale = new Matrix();
            scale.setScale(bitmap.getWidth() / (float) orgWidth, bitmap.getHeight() / (float) orgHeight);
            scale.mapPoints(points);
            sampleSize = Math.max(1, orgWidth / bitmap.getWidth());
        }
        CropOutput output = cropFromBitmap(bitmap, points, degreesRotated, fixAspectRatio, aspectRatioX, aspectRatioY,
                flipHorizontally, flipVertically);
        return new CropOutput(output.bitmap, sampleSize);
    }

    /** Resizes as the request option says: 2 shrinks to fit inside, 3 scales to fit, 4 scales to the exact size. */
    public static Bitmap transform(Bitmap bitmap, int reqWidth, int reqHeight, int resizeOption) {
        if (reqWidth <= 0 || reqHeight <= 0 || resizeOption < RESIZE_INSIDE || resizeOption > RESIZE_EXACT) {
            return bitmap;
        }
        if (resizeOption == RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        }
        float scale = Math.min(reqWidth / (float) bitmap.getWidth(), reqHeight / (float) bitmap.getHeight());
        if (resizeOption == RESIZE_INSIDE && scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static void saveToUri(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality)
            throws IOException {
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(format, quality, out)) {
                throw new IOException("Cannot write " + uri);
            }
        }
    }
}
