/*
 * Bottom sheet fragment that offers per-draft actions. The binding is built lazily by the inner
 * BindingFactory, which inflates the layout, looks up each child view and throws naming the first
 * one missing. onCreateView sends clicks from all six buttons to this fragment. onViewCreated
 * picks which password button is visible from model. onClick maps the clicked id to one
 * ImageMenuListener method and then dismisses the sheet. The caller assigns the public listener
 * and model fields: listener before any click, and model before the view is created if the
 * visibility switch should happen.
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

import listeners.ImageMenuListener;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.DraftImagesMenuBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

/** Bottom sheet with the options menu of a draft (images or PDF). */
public final class ImageMenuSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Binding is created on first access, after the fragment's layout inflater is available.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * Must be assigned before a button is clicked, because getListener throws while it is null.
     */
    public ImageMenuListener listener;
    /**
     * The draft the menu acts on, handed unchanged to every listener callback. When it is null,
     * onViewCreated leaves button visibility as the layout defines it.
     */
    public ImagesModel model;

    /**
     * The first call runs BindingFactory, which needs getLayoutInflater, so call this no earlier
     * than onCreateView. Later calls return the same binding and views.
     */
    public final DraftImagesMenuBinding getBinding() {
        return (DraftImagesMenuBinding) binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DraftImagesMenuBinding viewBinding_data;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        viewBinding_data = getBinding();
        viewBinding_data.manualSorting.setOnClickListener(this);
        viewBinding_data.setPassword.setOnClickListener(this);
        viewBinding_data.rename.setOnClickListener(this);
        viewBinding_data.sortBy.setOnClickListener(this);
        viewBinding_data.select.setOnClickListener(this);
        viewBinding_data.hidePassword.setOnClickListener(this);
        return getBinding().root;
    }

    /** Shows the set-password or the remove-password button, depending on the model's kind. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImagesModel model_data = model;
        if (model_data != null) {
            Boolean isPasswordProtected_data = null;
            Boolean isPdf_data;
            if (model_data != null) isPdf_data = model_data.isPdf();
            else isPdf_data = null;
            // A non-null model with a null isPdf makes checkNotNull throw here.
            Intrinsics.checkNotNull(isPdf_data);
            TextView visibleButton_data;
            // Examples: a protected PDF gets setPassword set INVISIBLE and hidePassword shown. An
            // unprotected PDF returns below and keeps the layout's visibility. A non-PDF draft
            // gets hidePassword set GONE and setPassword shown.
            if (isPdf_data) {
                ImagesModel model_data2 = model;
                if (model_data2 != null) isPasswordProtected_data = model_data2.isPasswordProtected();
                // Reached only for PDFs, where a null isPasswordProtected makes checkNotNull
                // throw.
                Intrinsics.checkNotNull(isPasswordProtected_data);
                // An unprotected PDF leaves here before any visibility change.
                if (!isPasswordProtected_data) return;
                // INVISIBLE: setPassword keeps its space, unlike hidePassword, which is GONE
                // below.
                getBinding().setPassword.setVisibility(View.INVISIBLE);
                visibleButton_data = getBinding().hidePassword;
            } else {
                getBinding().hidePassword.setVisibility(View.GONE);
                visibleButton_data = getBinding().setPassword;
            }
            // The other button is shown.
            visibleButton_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the clicked id against each button in turn: manualSorting, hidePassword,
     * setPassword, rename, sortBy, select. A null view or an unmatched id returns without calling
     * the listener or dismissing. A match calls exactly one listener method with model and then
     * falls through to dismiss.
     */
    public void onClick(View v) {
        int btn_hidePassword;
        Integer id;
        id = v == null ? null : v.getId();
        btn_hidePassword = getBinding().manualSorting.getId();
        // Null check comes first so id is never unboxed when v was null.
        if (id == null || id != btn_hidePassword) {
            btn_hidePassword = getBinding().hidePassword.getId();
            if (id == null || id != btn_hidePassword) {
                btn_hidePassword = getBinding().setPassword.getId();
                if (id == null || id != btn_hidePassword) {
                    btn_hidePassword = getBinding().rename.getId();
                    if (id == null || id != btn_hidePassword) {
                        btn_hidePassword = getBinding().sortBy.getId();
                        if (id == null || id != btn_hidePassword) {
                            btn_hidePassword = getBinding().select.getId();
                            if (id == null || id != btn_hidePassword) return;
                            getListener().onSelect(model);
                        } else {
                            getListener().onSortBy(model);
                        }
                    } else {
                        getListener().onRename(model);
                    }
                } else {
                    getListener().onSetPassword(model);
                }
            } else {
                getListener().onHidePassword(model);
            }
        } else {
            getListener().onManualSorting(model);
        }
        // Reached only after one listener method ran, so each handled click closes the sheet.
        dismiss();
    }

    public ImageMenuSheet() {}

    /**
     * With no listener assigned, Kotlin's intrinsic throws UninitializedPropertyAccessException
     * naming listener.
     */
    public final ImageMenuListener getListener() {
        ImageMenuListener listener_data = listener;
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

        /**
         * missingId_data is updated before each lookup, so when a child is absent, the thrown
         * exception names the first view not found. Lookups run in this order: hidePassword,
         * manualSorting, rename, select, setPassword, sortBy, header, divider.
         */
        @Override
        public DraftImagesMenuBinding invoke() {
            // Inflated with no parent and attachToRoot false, so the root stays detached until
            // onCreateView hands it to the fragment.
            View root_data = ImageMenuSheet.this.getLayoutInflater().inflate(R.layout.draft_images_menu_bottomsheetdialog, null, false);
            int missingId_data = R.id.btn_hidePassword;
            TextView hidePassword_data = ViewBindings.findChildViewById(root_data, R.id.btn_hidePassword);
            if (hidePassword_data != null) {
                missingId_data = R.id.btn_manualSorting;
                TextView manualSorting_data = ViewBindings.findChildViewById(root_data, R.id.btn_manualSorting);
                if (manualSorting_data != null) {
                    missingId_data = R.id.btn_rename;
                    TextView rename_data = ViewBindings.findChildViewById(root_data, R.id.btn_rename);
                    if (rename_data != null) {
                        missingId_data = R.id.btn_select;
                        TextView select_data = ViewBindings.findChildViewById(root_data, R.id.btn_select);
                        if (select_data != null) {
                            missingId_data = R.id.btn_setPassword;
                            TextView setPassword_data = ViewBindings.findChildViewById(root_data, R.id.btn_setPassword);
                            if (setPassword_data != null) {
                                missingId_data = R.id.btn_sortrBy;
                                TextView sortBy_data = ViewBindings.findChildViewById(root_data, R.id.btn_sortrBy);
                                if (sortBy_data != null) {
                                    missingId_data = R.id.tv_header;
                                    TextView header_data = ViewBindings.findChildViewById(root_data, R.id.tv_header);
                                    if (header_data != null) {
                                        missingId_data = R.id.view;
                                        View divider_data = ViewBindings.findChildViewById(root_data, R.id.view);
                                        if (divider_data != null) {
                                            // Only reached when all eight children exist. The root
                                            // must be a ConstraintLayout or the cast throws.
                                            return new DraftImagesMenuBinding((ConstraintLayout) root_data, hidePassword_data,
                                                    manualSorting_data, rename_data, select_data, setPassword_data,
                                                    sortBy_data, header_data, divider_data);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if btn_rename is absent, missingId_data still holds R.id.btn_rename, and
            // that id's full resource name ends the message.
            String resourceName_data = root_data.getResources().getResourceName(missingId_data);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName_data));
        }
    }
}
