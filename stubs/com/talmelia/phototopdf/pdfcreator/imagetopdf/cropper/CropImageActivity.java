// Stands in for CropImageActivity of the bundled Android-Image-Cropper (not served here): the screen that
// hands a finished crop back to its caller. setCropResult returns the saved image's Uri (or the error) as
// the activity's result, with code 204 for an error as the library does, and closes the screen.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImageActivity extends Activity implements CropImageView.OnCompleteListener {
    private static final int RESULT_ERROR = 204;

    public void setCropResult(Uri uri, Exception error, int sampleSize) {
        // Plain extras here; the library sends one ActivityResult parcelable.
        Intent result = new Intent().setData(uri).putExtra("sampleSize", sampleSize);
        if (error != null) {
            result.putExtra("error", error);
        }
        setResult(error == null ? RESULT_OK : RESULT_ERROR, result);
        finish();
    }
}
