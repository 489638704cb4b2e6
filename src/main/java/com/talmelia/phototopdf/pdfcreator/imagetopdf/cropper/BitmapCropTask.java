/*
 * Crops an image on a background thread and hands the result back to the crop view that started
 * it. Each constructor sets one source, either a Uri or an in-memory bitmap, and leaves the other
 * null. The background step crops with the given points, rotation, aspect settings and flips, and
 * resizes through transform. It then either returns the bitmap or writes it to saveUri and returns
 * that Uri; any exception becomes an error result. On the main thread, onPostExecute delivers the
 * result only if the task is not cancelled and the view still exists; otherwise it recycles any
 * result bitmap.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public final class BitmapCropTask extends AsyncTask {
   public final Bitmap bitmap;
   public final float[] cropPoints;
   public final int degreesRotated;
   public final boolean fixAspectRatio;
   public final int aspectRatioX;
   public final int aspectRatioY;
   /**
    * The sample width and height come from the Uri constructor's original size; the bitmap
    * constructor sets both to 0, and they are passed only to cropFromUri.
    */
   public final int sampleHeight;
   public final int sampleWidth;
   public final int reqHeight;
   public final int reqWidth;
   public final boolean flipHorizontally;
   public final boolean flipVertically;
   public final int resizeOption;
   public final Uri saveUri;
   public final Bitmap.CompressFormat saveFormat;
   public final int saveQuality;
   /**
    * Held weakly, so a pending crop does not keep the view alive; it may be null by the time the
    * result arrives.
    */
   public final WeakReference<CropImageView> cropViewRef;
   /**
    * Taken from the view at construction, so the background work never needs the view itself.
    */
   public final Context context;
   public final Uri uri;

   @Override
   public Object doInBackground(Object[] params) {
      CropResult result;
      try {
         // If the task was cancelled before it started, null is returned, and onPostExecute
         // ignores a null result.
         result = null;
         if (!this.isCancelled()) {
            BitmapUtils.CropOutput cropOutput = null;
            if (this.uri != null) {
               cropOutput = BitmapUtils.cropFromUri(this.context, this.uri, this.cropPoints, this.degreesRotated, this.sampleWidth, this.sampleHeight, this.fixAspectRatio, this.aspectRatioX, this.aspectRatioY, this.reqWidth, this.reqHeight, this.flipHorizontally, this.flipVertically);
            } else if (this.bitmap != null) {
               cropOutput = BitmapUtils.cropFromBitmap(this.bitmap, this.cropPoints, this.degreesRotated, this.fixAspectRatio, this.aspectRatioX, this.aspectRatioY, this.flipHorizontally, this.flipVertically);
            } else {

               // With neither a Uri nor a bitmap, the result holds no bitmap and a sample size of
               // 1.
               return new CropResult((Bitmap) null, 1);
            }

            // Resizes the cropped bitmap to reqWidth by reqHeight, following resizeOption.
            Bitmap croppedBitmap = BitmapUtils.transform(cropOutput.bitmap, this.reqWidth, this.reqHeight, this.resizeOption);
            if (this.saveUri == null) {
               result = new CropResult(croppedBitmap, cropOutput.sampleSize);
            } else {
               BitmapUtils.saveToUri(this.context, croppedBitmap, this.saveUri, this.saveFormat, this.saveQuality);
               // After saving, only the Uri is returned, so the in-memory copy is recycled at
               // once.
               croppedBitmap.recycle();
               result = new CropResult(this.saveUri, cropOutput.sampleSize);
            }
         }
      } catch (Exception e) {
         // Every failure, whether in reading, cropping or saving, becomes an error result with a
         // sample size of 1.
         result = new CropResult(e, this.saveUri != null);
      }

      return result;
   }

   @Override
   public void onPostExecute(Object taskResult) {
      CropResult result = (CropResult) taskResult;
      if (result != null) {
         boolean completeCalled = false;
         // Cancellation is checked again because the task can be cancelled after the background
         // work has finished.
         if (!this.isCancelled()) {
            CropImageView cropView = this.cropViewRef.get();
            if (cropView != null) {
               completeCalled = true;
               // The view's cropTask is cleared before onCropTaskFinished runs.
               cropView.cropTask = null;
               cropView.onCropTaskFinished();
               CropImageView.OnCompleteListener listener = cropView.onCompleteListener;
               // The listener must be a CropImageActivity for the cast to work, and only the
               // result's uri, error and sample size are handed to it.
               if (listener != null) {
                  cropView.getCropPoints();
                  cropView.getCropRect();
                  cropView.getWholeImageRect();
                  cropView.getRotatedDegrees();
                  ((CropImageActivity) listener).setCropResult(result.uri, result.error, result.sampleSize);
               }
            }
         }

         if (!completeCalled) {
            // no view took the result, so its bitmap is released here
            Bitmap resultBitmap = result.bitmap;
            // Uri and error results carry no bitmap, so there is nothing to recycle for them.
            if (resultBitmap != null) {
               resultBitmap.recycle();
            }
         }
      }

   }


   /**
    * Bitmap source: uri is null, so doInBackground takes the cropFromBitmap path, and the sample
    * size fields are 0.
    */
   public BitmapCropTask(CropImageView cropImageView, Bitmap bitmap, float[] cropPoints, int degreesRotated, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically, int resizeOption, Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
      this.cropViewRef = new WeakReference<>(cropImageView);
      this.context = cropImageView.getContext();
      this.bitmap = bitmap;
      this.cropPoints = cropPoints;
      this.uri = null;
      this.degreesRotated = degreesRotated;
      this.fixAspectRatio = fixAspectRatio;
      this.aspectRatioX = aspectRatioX;
      this.aspectRatioY = aspectRatioY;
      this.reqWidth = reqWidth;
      this.reqHeight = reqHeight;
      this.flipHorizontally = flipHorizontally;
      this.flipVertically = flipVertically;
      this.resizeOption = resizeOption;
      this.saveUri = saveUri;
      this.saveFormat = saveCompressFormat;
      this.saveQuality = saveCompressQuality;
      this.sampleHeight = 0;
      this.sampleWidth = 0;
   }

   /**
    * Uri source: bitmap is null, and orgWidth and orgHeight become the sample size used when
    * decoding from the Uri.
    */
   public BitmapCropTask(CropImageView cropImageView, Uri uri, float[] cropPoints, int degreesRotated, int orgWidth, int orgHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically, int resizeOption, Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
      this.cropViewRef = new WeakReference<>(cropImageView);
      this.context = cropImageView.getContext();
      this.bitmap = null;
      this.uri = uri;
      this.cropPoints = cropPoints;
      this.degreesRotated = degreesRotated;
      this.fixAspectRatio = fixAspectRatio;
      this.aspectRatioX = aspectRatioX;
      this.aspectRatioY = aspectRatioY;
      this.sampleWidth = orgWidth;
      this.sampleHeight = orgHeight;
      this.reqWidth = reqWidth;
      this.reqHeight = reqHeight;
      this.flipHorizontally = flipHorizontally;
      this.flipVertically = flipVertically;
      this.resizeOption = resizeOption;
      this.saveUri = saveUri;
      this.saveFormat = saveCompressFormat;
      this.saveQuality = saveCompressQuality;
   }

   /**
    * At most one of bitmap, uri and error is set; the no-source case sets none of them.
    */
   public static final class CropResult {
      public final Bitmap bitmap;
      public final Uri uri;
      public final Exception error;
      public final int sampleSize;

      public CropResult(Bitmap bitmap, int sampleSize) {
         this.bitmap = bitmap;
         this.uri = null;
         this.error = null;
         this.sampleSize = sampleSize;
      }

      public CropResult(Uri uri, int sampleSize) {
         this.bitmap = null;
         this.uri = uri;
         this.error = null;
         this.sampleSize = sampleSize;
      }

      /**
       * The boolean is not stored, and sampleSize is fixed at 1 for errors.
       */
      public CropResult(Exception error, boolean unused) {
         this.bitmap = null;
         this.uri = null;
         this.error = error;
         this.sampleSize = 1;
      }
   }
}
