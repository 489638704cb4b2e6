/*
 * Bottom sheet fragment for a full-screen PDF with delete, open-with and password actions.
 * BindingFactory builds the binding lazily, inflating the layout and throwing with the name of the
 * first missing child. onCreateView only returns the root. onViewCreated attaches click handling
 * and picks the password button's label from model. onClick dispatches to one PdfMenuListener
 * method by view id and then dismisses. The caller assigns listener, model and position before the
 * view is created or clicked.
 */
package app.sheets;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import listeners.PdfMenuListener;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.FullScreenPdfMenuBottomsheetLayoutBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

/** Bottom sheet with the options menu of a full-screen PDF. */
public final class PdfMenuSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Built lazily on first getBinding call, using the fragment's layout inflater.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * Must be assigned before a click, because getListener throws while it is null.
     */
    public PdfMenuListener listener;
    /**
     * Only onDelete receives it, alongside model.
     */
    public int position;
    /**
     * Read in onViewCreated for the label and handed unchanged to every listener callback.
     */
    public ImagesModel model;

    /**
     * Lazy keeps one binding per fragment instance, so every call returns the same views.
     */
    public final FullScreenPdfMenuBottomsheetLayoutBinding getBinding() {
        return (FullScreenPdfMenuBottomsheetLayoutBinding) binding.getValue();
    }

    /** Registers the listeners and sets the text of the password button. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are registered here and not in onCreateView, so they are set only after the view
        // is created.
        Intrinsics.checkNotNullParameter(view, "view");
        FullScreenPdfMenuBottomsheetLayoutBinding viewBinding_data = getBinding();
        FullScreenPdfMenuBottomsheetLayoutBinding binding_data = viewBinding_data;
        binding_data.deletePdf.setOnClickListener(this);
        binding_data.openWith.setOnClickListener(this);
        binding_data.setUnlockPassword.setOnClickListener(this);
        ImagesModel model_data = model;
        Boolean isPasswordProtected_data;
        if (model_data != null) isPasswordProtected_data = model_data.isPasswordProtected();
        else isPasswordProtected_data = null;
        // A null model or a null isPasswordProtected makes checkNotNull throw, so model must be
        // set before the view is created.
        Intrinsics.checkNotNull(isPasswordProtected_data);
        TextView text_data;
        int textRes_data;
        // Only the label differs. Protected PDFs show unlock_password and others show
        // set_password, and both cases call onSetUnlockPassword.
        if (isPasswordProtected_data) {
            text_data = getBinding().setUnlockPassword;
            textRes_data = R.string.unlock_password;
        } else {
            text_data = getBinding().setUnlockPassword;
            textRes_data = R.string.set_password;
        }
        text_data.setText(getString(textRes_data));
    }

    /**
     * Checks ids in the order deletePdf, openWith, setUnlockPassword. A null view or any other id
     * returns early, with no callback and no dismiss.
     */
    public void onClick(View v) {
        int btn_setUnlockPassword;
        Integer id;
        id = v == null ? null : v.getId();
        btn_setUnlockPassword = getBinding().deletePdf.getId();
        if (id == null || id != btn_setUnlockPassword) {
            btn_setUnlockPassword = getBinding().openWith.getId();
            if (id == null || id != btn_setUnlockPassword) {
                btn_setUnlockPassword = getBinding().setUnlockPassword.getId();
                if (id == null || id != btn_setUnlockPassword) return;
                getListener().onSetUnlockPassword(model);
            } else {
                getListener().onOpenWith(model);
            }
        } else {
            // Delete is the only action that also passes position.
            getListener().onDelete(model, position);
        }
        // Runs after each of the three callbacks, so every handled click closes the sheet.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only returns the lazy root. Click listeners are attached later, in onViewCreated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return getBinding().root;
    }

    public PdfMenuSheet() {}

    /**
     * With no listener set, Kotlin's intrinsic throws UninitializedPropertyAccessException naming
     * listener.
     */
    public final PdfMenuListener getListener() {
        PdfMenuListener listener_data = listener;
        if (listener_data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        return listener_data;
    }

    /** Inflates the menu layout and creates its binding. */
    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Inflated without a parent, and the root is later cast to ConstraintLayout.
            View root_data = PdfMenuSheet.this.getLayoutInflater().inflate(R.layout.full_screen_pdf_menu_bottomsheet_layout, null, false);
            // missingId_data moves ahead before each lookup, so the exception names the first
            // absent child. Lookups run in this order: delete, open-with, set/unlock password,
            // header, divider.
            int missingId_data = R.id.btn_delete_pdf;
            TextView deletePdf_data = ViewBindings.findChildViewById(root_data, R.id.btn_delete_pdf);
            if (deletePdf_data != null) {
                missingId_data = R.id.btn_openwith;
                TextView openWith_data = ViewBindings.findChildViewById(root_data, R.id.btn_openwith);
                if (openWith_data != null) {
                    missingId_data = R.id.btn_set_unlock_password;
                    TextView setUnlockPassword_data = ViewBindings.findChildViewById(root_data, R.id.btn_set_unlock_password);
                    if (setUnlockPassword_data != null) {
                        missingId_data = R.id.tv_header;
                        TextView header_data = ViewBindings.findChildViewById(root_data, R.id.tv_header);
                        if (header_data != null) {
                            missingId_data = R.id.view;
                            View divider_data = ViewBindings.findChildViewById(root_data, R.id.view);
                            if (divider_data != null) {
                                return new FullScreenPdfMenuBottomsheetLayoutBinding((ConstraintLayout) root_data, deletePdf_data, openWith_data,
                                        setUnlockPassword_data, header_data, divider_data);
                            }
                        }
                    }
                }
            }
            // Example: if btn_openwith is absent after btn_delete_pdf was found, missingId_data
            // holds R.id.btn_openwith and its full resource name ends the message.
            String resourceName_data = root_data.getResources().getResourceName(missingId_data);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName_data));
        }
    }
}
