/*
 * Shows a bottom sheet with a rating bar and three text buttons: skip, rate the app in the store,
 * or send feedback by email. The view binding is built lazily on first use, so every access
 * through getBinding, starting in onCreateView, shares one inflated layout. onCreateView wires the
 * rating bar and the buttons, and onClick decides from the tapped view's id whether to dismiss,
 * open the store page or start the mail chooser. The rate-us path depends on hostActivity being
 * assigned before the tap; while it is null, that button does nothing.
 */
package app.sheets;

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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.willy.ratingbar.RotationRatingBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.RatingBottomsheetBinding;

/**
 * Bottom sheet asking the user to rate the app or to send feedback.
 */
public final class RatingBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final int ZERO_VALUE = 0;
    public MainActivity hostActivity;

    /**
     * LazyKt.lazy runs BindingInflater at most once; the first getBinding call inflates the
     * layout, and later calls reuse the same RatingBottomsheetBinding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    /**
     * Inflates the sheet layout without a parent and looks up each required child in a fixed
     * order. viewId always holds the id currently being looked up, so if ratingBar were absent,
     * the thrown message would name that resource rather than the first one.
     */
    private final class BindingInflater extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            View inflate = RatingBottomSheetDialog.this.getLayoutInflater().inflate(R.layout.rating_bottomsheet_dialog, null, false);
            int viewId = R.id.feedBack;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.feedBack);
            if (textView != null) {
                viewId = R.id.ic_headericon;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ic_headericon);
                if (imageView != null) {
                    viewId = R.id.nothanks;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.nothanks);
                    if (textView2 != null) {
                        viewId = R.id.rateus;
                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.rateus);
                        if (textView3 != null) {
                            viewId = R.id.ratingBar;
                            RotationRatingBar rotationRatingBar = ViewBindings.findChildViewById(inflate, R.id.ratingBar);
                            if (rotationRatingBar != null) {
                                viewId = R.id.tvheader;
                                TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tvheader);
                                if (textView4 != null) {
                                    viewId = R.id.view;
                                    View divider = ViewBindings.findChildViewById(inflate, R.id.view);
                                    if (divider != null) {
                                        viewId = R.id.view_horizental;
                                        View horizontalDivider = ViewBindings.findChildViewById(inflate, R.id.view_horizental);
                                        if (horizontalDivider != null) {
                                            // Reached only when all eight children were found. The
                                            // root is cast to ConstraintLayout, so the layout's
                                            // top-level view must be one.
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
            // Arity 0 matches Function0, since invoke takes no arguments.
            super(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each rating change is posted to the bar's message queue, so RatingRunnable runs after
        // the current touch or animation event finishes rather than inside the listener call.
        getBinding().ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> ratingBar.post(new RatingRunnable(rating, this)));
        getBinding().noThanks.setOnClickListener(this);
        getBinding().rateUs.setOnClickListener(this);
        getBinding().feedBack.setOnClickListener(this);
        // Returns the root of the shared lazy binding, so this fragment instance inflates its view
        // hierarchy only once.
        return getBinding().rootView;
    }

    @Override
    public void onClick(View view) {
        Integer valueOf;
        // A null view yields a null id. It passes the first test, matches neither rateUs nor
        // feedBack, and returns without dismissing.
        if (view != null) {
            valueOf = view.getId();
        } else {
            valueOf = null;
        }
        int id = getBinding().noThanks.getId();
        // A tap on noThanks skips this block and falls straight through to dismiss.
        if (valueOf == null || valueOf.intValue() != id) {
            int id2 = getBinding().rateUs.getId();
            if (valueOf != null && valueOf.intValue() == id2) {
                try {
                    Activity activity = this.hostActivity;
                    if (activity != null) {
                        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        // If the host is finishing, this returns before dismissing, so the sheet
                        // stays up and no store page is opened.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Dismisses before launching. Any exception from either call is caught
                        // below and only printed, leaving whatever state was reached at that
                        // point.
                        dismiss();
                        startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception exceptionObj) {
                    exceptionObj.printStackTrace();
                    return;
                }
            }
            int id3 = getBinding().feedBack.getId();
            // A click on any view other than the three buttons returns here without dismissing.
            if (valueOf == null || valueOf.intValue() != id3) {
                return;
            }
            // Feedback launches the mail chooser, then falls through to the shared dismiss.
            sendFeedbackEmail();
        }
        dismiss();
    }

    public final void sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto URI targets apps that handle mailto links. The subject is
        // carried in the URI query rather than as an intent extra.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:feedback@support.example?&subject= Image2PDF - Feedback"));
        startActivity(Intent.createChooser(intent, "Send feedback"));
    }

    public final RatingBottomsheetBinding getBinding() {
        // The cast is unchecked at compile time. The value is always the RatingBottomsheetBinding
        // built by BindingInflater.
        return (RatingBottomsheetBinding) binding.getValue();
    }
}
