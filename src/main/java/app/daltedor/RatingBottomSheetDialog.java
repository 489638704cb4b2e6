package app.daltedor;

import ae.h_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.dispatch.CallbackDispatcher;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.willy.ratingbar.RotationRatingBar;

import he.t_2;

import app.ads.ck;

import layout.RatingBottomsheetBinding;

/**
 * Bottom sheet asking the user to rate the app or to send feedback.
 */
public final class RatingBottomSheetDialog extends com.google.android.material.bottomsheet.b_2 implements View.OnClickListener {

    public static final int ZERO_VALUE = 0;
    public MainActivity hostActivity;

    public final pd.c_2 binding = ck.d(new BindingInflater());

    private final class BindingInflater extends h_2 implements zd.a_2 {
        @Override
        public Object b() {
            View inflate = RatingBottomSheetDialog.this.H().inflate(R.layout.rating_bottomsheet_dialog, null, false);
            int viewId = R.id.feedBack;
            TextView textView = (TextView) t_2.u(inflate, R.id.feedBack);
            if (textView != null) {
                viewId = R.id.ic_headericon;
                ImageView imageView = (ImageView) t_2.u(inflate, R.id.ic_headericon);
                if (imageView != null) {
                    viewId = R.id.nothanks;
                    TextView textView2 = (TextView) t_2.u(inflate, R.id.nothanks);
                    if (textView2 != null) {
                        viewId = R.id.rateus;
                        TextView textView3 = (TextView) t_2.u(inflate, R.id.rateus);
                        if (textView3 != null) {
                            viewId = R.id.ratingBar;
                            RotationRatingBar rotationRatingBar = (RotationRatingBar) t_2.u(inflate, R.id.ratingBar);
                            if (rotationRatingBar != null) {
                                viewId = R.id.tvheader;
                                TextView textView4 = (TextView) t_2.u(inflate, R.id.tvheader);
                                if (textView4 != null) {
                                    viewId = R.id.view;
                                    View divider = t_2.u(inflate, R.id.view);
                                    if (divider != null) {
                                        viewId = R.id.view_horizental;
                                        View horizontalDivider = t_2.u(inflate, R.id.view_horizental);
                                        if (horizontalDivider != null) {
                                            return new RatingBottomsheetBinding((ConstraintLayout) inflate, textView, imageView, textView2, textView3, rotationRatingBar, textView4, divider, horizontalDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }

        private BindingInflater() {
            super(0);
        }
    }

    @Override
    public View c0(LayoutInflater layInflater, ViewGroup viewGroup, Bundle bundle) {
        getBinding().ratingBar.setOnRatingChangeListener(new CallbackDispatcher(this, 4));
        getBinding().noThanks.setOnClickListener(this);
        getBinding().rateUs.setOnClickListener(this);
        getBinding().feedBack.setOnClickListener(this);
        return getBinding().rootView;
    }

    @Override
    public void onClick(View view) {
        Integer valueOf;
        if (view != null) {
            valueOf = view.getId();
        } else {
            valueOf = null;
        }
        int id = getBinding().noThanks.getId();
        if (valueOf == null || valueOf.intValue() != id) {
            int id2 = getBinding().rateUs.getId();
            if (valueOf != null && valueOf.intValue() == id2) {
                try {
                    Activity activity = this.hostActivity;
                    if (activity != null) {
                        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        if (activity.isFinishing()) {
                            return;
                        }
                        E0();
                        D0(intent);
                        return;
                    }
                    return;
                } catch (Exception exceptionObj) {
                    exceptionObj.printStackTrace();
                    return;
                }
            }
            int id3 = getBinding().feedBack.getId();
            if (valueOf == null || valueOf.intValue() != id3) {
                return;
            }
            sendFeedbackEmail();
        }
        E0();
    }

    public final void sendFeedbackEmail() {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:feedback@support.example?&subject= Image2PDF - Feedback"));
        D0(Intent.createChooser(intent, "Send feedback"));
    }

    public final RatingBottomsheetBinding getBinding() {
        return (RatingBottomsheetBinding) binding.getValue();
    }
}
