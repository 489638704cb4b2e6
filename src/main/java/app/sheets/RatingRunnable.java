/*
 * Acts on a star rating from RatingBottomSheetDialog. It logs the rating, stops if the sheet's
 * hostActivity is null, then branches on the rating truncated to int. Ratings of 4 and up start a
 * VIEW intent from the sheet for the app's store page, built from the activity's package name.
 * Lower ratings call sendFeedbackEmail and then dismiss.
 */
package app.sheets;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Depending on the rating, calls sendFeedbackEmail or opens the app's Play Store page.
 */
public final class RatingRunnable implements Runnable {
    public final float rating;
    public final RatingBottomSheetDialog sheet;

    public RatingRunnable(float f, RatingBottomSheetDialog ratingBottomSheetDialog) {
        this.rating = f;
        this.sheet = ratingBottomSheetDialog;
    }

    @Override
    public final void run() {
        float rating_data = rating;
        RatingBottomSheetDialog sheet_data = sheet;
        int zeroValue_data = RatingBottomSheetDialog.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(sheet_data, "this$0");
        Log.e("Image2PDF", "initRatingBar: Rating is ->" + rating_data);
        Activity activity_data = sheet_data.hostActivity;
        if (activity_data == null) return;
        // The cast truncates toward zero: 3.9 becomes 3 and takes the feedback path, while 4.0 and
        // 4.5 become 4 and open the store.
        int n_data = (int)rating_data;
        if (n_data >= 4) {
            try {
                String url_data = activity_data.getPackageName();
                url_data = "https://play.google.com/store/apps/details?id=" + url_data;
                Intent intent_data = new Intent("android.intent.action.VIEW", Uri.parse(url_data));
                // dismiss can run twice when the activity is not finishing: once here and again below.
                if (!activity_data.isFinishing()) sheet_data.dismiss();
                // A finishing activity returns here without starting the intent.
                if (activity_data.isFinishing()) return;
                sheet_data.dismiss();
                sheet_data.startActivity(intent_data);
                return;
            }
            catch (Exception e_data) {
                e_data.printStackTrace();
                return;
            }
        }
        if (n_data < 4) {
            sheet_data.sendFeedbackEmail();
            sheet_data.dismiss();
        }
    }
}
