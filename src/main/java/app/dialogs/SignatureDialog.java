/*
 * Dialog for drawing a signature. A lazily inflated binding supplies the signature pad, a
 * horizontal pen-color picker, and clear, cancel and add buttons, all handled by the dialog's own
 * onClick. Adding takes the pad's transparent bitmap and passes it to the onSigned callback. That
 * callback comes from the constructor or, when the dialog is recreated without one, from onAttach
 * if the host is the signature screen. onStart stretches the window across the screen and gives it
 * a transparent inset background.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.ColorPickerAdapter;
import app.coroutines.SignatureBitmapHandler;

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.SignatureAcitivity;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.PaintDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignatureDialog extends DialogFragment implements SignaturePad.OnSignedListener, View.OnClickListener {
    /**
     * Receives the signed bitmap. It must be non-null by the time a signature is added, because
     * onClick invokes it without a check.
     */
    public Function1<? super Bitmap, Unit> onSigned;

    /**
     * Built on the first getBinding call, normally made by onCreateView. Later calls return the
     * same views.
     */
    public final Lazy<PaintDialogBinding> binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated root is not attached to container, and the same root is returned if the
        // view is created again.
        return getBinding().root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // The window exists by onStart, so its size is set here: the width spans the screen
            // and the height wraps the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            // The transparent background is inset by 30 pixels on every side, leaving a margin
            // around the card.
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 30);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(insetDrawable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Colors scroll horizontally. setHasFixedSize tells the list that its own size does not
        // depend on its items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        getBinding().addTextColorPickerRecyclerView.setLayoutManager(layoutManager);
        getBinding().addTextColorPickerRecyclerView.setHasFixedSize(true);
        Context context = getBinding().tvBtnCancel.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.tvBtnCancel.context");
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(context, "sign");
        // Picked colors go to PenColorListener, which sets the pad's pen color.
        colorPickerAdapter.listener = new PenColorListener(this);
        getBinding().addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);
        getBinding().tvClearSignature.setOnClickListener(this);
        getBinding().tvBtnCancel.setOnClickListener(this);
        getBinding().tvAddSignature.setOnClickListener(this);
        // The pad reports signing events to this dialog, although the handlers below do nothing.
        getBinding().signaturePad.setOnSignedListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer clickedId = null;
        if (view != null) {
            clickedId = Integer.valueOf(view.getId());
        }
        // Ids are checked in the order clear, add, cancel. A null view or any other id does
        // nothing.
        if (clickedId == null || clickedId.intValue() != R.id.tv_clearSignature) {
            if (clickedId == null || clickedId.intValue() != R.id.tv_addSignature) {
                if (clickedId != null && clickedId.intValue() == R.id.tv_btnCancel) {
                    dismiss();
                }
            } else if (getBinding().signaturePad.isEmpty()) {
                Toast.makeText(getBinding().signaturePad.getContext(), getString(R.string.add_signature), Toast.LENGTH_SHORT).show();
            } else {
                Function1<? super Bitmap, Unit> function1 = this.onSigned;
                Bitmap transparentSignatureBitmap = getBinding().signaturePad.getTransparentSignatureBitmap();
                Intrinsics.checkNotNullExpressionValue(transparentSignatureBitmap, "binding.signaturePad.transparentSignatureBitmap");
                // The bitmap is delivered before dismissal, so the callback runs while the dialog
                // is still showing.
                function1.invoke(transparentSignatureBitmap);
                dismiss();
            }
        } else {
            SignaturePad signaturePad = getBinding().signaturePad;
            // Clears the pad.
            signaturePad.clear();
        }
    }

    /**
     * Pad events need no handling, because the signature is read only when add is pressed.
     */
    @Override
    public void onStartSigning() {
    }

    @Override
    public void onSigned() {
    }

    @Override
    public void onClear() {
    }

    public final PaintDialogBinding getBinding() {
        return this.binding.getValue();
    }

    /**
     * The framework recreates the dialog through this constructor; onAttach then hands the
     * signature to the host screen again.
     */
    public SignatureDialog() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor is kept. A missing one is filled in only when the
        // host is SignatureAcitivity.
        if (this.onSigned == null && context instanceof SignatureAcitivity) {
            this.onSigned = new SignatureBitmapHandler((SignatureAcitivity) context);
        }
    }

    public SignatureDialog(Function1<? super Bitmap, Unit> onSigned) {
        this.onSigned = onSigned;
        // Inflates paint_dialog and binds its views on first access.
        final class InflateBinding extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View root = SignatureDialog.this.getLayoutInflater().inflate(R.layout.paint_dialog, null, false);
                // missingId always holds the id of the next view being looked up, so a failed
                // lookup reports the first absent id.
                int missingId = R.id.add_text_color_picker_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.add_text_color_picker_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.guideHorizental;
                    View guideHorizontal = ViewBindings.findChildViewById(root, R.id.guideHorizental);
                    if (guideHorizontal != null) {
                        missingId = R.id.signature_pad;
                        SignaturePad signaturePad = ViewBindings.findChildViewById(root, R.id.signature_pad);
                        if (signaturePad != null) {
                            missingId = R.id.tv_addSignature;
                            TextView addSignature = ViewBindings.findChildViewById(root, R.id.tv_addSignature);
                            if (addSignature != null) {
                                missingId = R.id.tv_btnCancel;
                                TextView btnCancel = ViewBindings.findChildViewById(root, R.id.tv_btnCancel);
                                if (btnCancel != null) {
                                    missingId = R.id.tv_clearSignature;
                                    TextView clearSignature = ViewBindings.findChildViewById(root, R.id.tv_clearSignature);
                                    if (clearSignature != null) {
                                        missingId = R.id.vieew;
                                        View divider1 = ViewBindings.findChildViewById(root, R.id.vieew);
                                        if (divider1 != null) {
                                            missingId = R.id.view;
                                            View divider2 = ViewBindings.findChildViewById(root, R.id.view);
                                            if (divider2 != null) {
                                                missingId = R.id.view2;
                                                View divider3 = ViewBindings.findChildViewById(root, R.id.view2);
                                                if (divider3 != null) {
                                                    // The root of paint_dialog is cast to CardView, and
                                                    // a different root type throws ClassCastException.
                                                    return new PaintDialogBinding((CardView) root, recyclerView, guideHorizontal, signaturePad, addSignature, btnCancel, clearSignature, divider1, divider2, divider3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message ends with the full resource name of the absent view, not its numeric
                // id.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public InflateBinding() {
                super(0);
            }
        }
        // Constructing the dialog does not touch the layout inflater. Inflation waits until the
        // first getBinding call.
        this.binding = LazyKt.lazy(new InflateBinding());
    }
}
