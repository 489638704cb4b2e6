/*
 * Shows a bottom sheet with six sort choices for draft images and stores the chosen one as a
 * number from 0 to 5. Each choice can be picked from a text button or from its matching icon.
 * onCreateView gets the lazily built view binding, sends clicks from all twelve views to this
 * fragment's onClick, and marks one icon as selected from the value stored under
 * DRAFT_IMG_SORT_POS. onClick maps the tapped view to a position, redraws the six icons so that
 * only that one shows the selected drawable, saves the position under the same key, and then
 * passes it to the public listener if one is set. The two methods share the binding, the
 * preference key and the position numbers, so any change to the numbering must be made the same
 * way in every branch that saves, reads or reports it.
 */
package app.sheets;

import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.DraftImagesSortBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import listeners.SortListener;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import app.prefs.PreferenceHelper;

/**
 * Implements View.OnClickListener itself so that one onClick serves all twelve clickable views.
 * Nothing in this class dismisses the sheet after a choice is made.
 */
public final class DraftImagesSortSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Receives the chosen position through onSortSelected. It is public and may stay null; a tap
     * then still updates the icons and the stored preference but notifies no one. A tap made while
     * it is null is not replayed once a listener is set later.
     */
    public SortListener listener;
    /**
     * Holds the binding built by the BindingFactory below. Kotlin's lazy, which is synchronized by
     * default, runs the factory once per fragment instance and returns the same binding on every
     * later access. All views used by onCreateView and onClick therefore come from a single
     * inflation.
     */
    public final Lazy bindingLazy;

    {
        // Inflates the sheet layout and binds its views on first access
        final class BindingFactory extends Lambda implements Function0 {
            /**
             * Passes arity 0 to Kotlin's Lambda base class, matching the no-argument invoke of
             * Function0.
             */
            BindingFactory() {
                super(0);
            }

            @Override
            public DraftImagesSortBinding invoke() {
                // Uses the fragment's own getLayoutInflater rather than the inflater given to
                // onCreateView. It inflates with no parent and attachToRoot false, so the root
                // gets no layout params from a container. The first getBinding call must come when
                // the fragment can supply an inflater, as it can inside onCreateView.
                View root = DraftImagesSortSheet.this.getLayoutInflater().inflate(R.layout.draftimages_sort_bottomsheet_dialog, null, false);
                // Views are looked up in a fixed order, and missingId is set to each ID just before its
                // lookup so the failure message can report it.
                int missingId = R.id.btn_createdDateDescending;
                TextView btnCreatedDateDescending = ViewBindings.findChildViewById(root, R.id.btn_createdDateDescending);
                // Each found view nests the next lookup, so the fifteen lookups run strictly in
                // order and stop at the first miss. For example, if iv_nameAscending were absent,
                // the chain would stop there with missingId equal to R.id.iv_nameAscending, and
                // the header, guideline and divider lookups would never run.
                if (btnCreatedDateDescending != null) {
                    missingId = R.id.btn_CreateddateAscending;
                    TextView btnCreateddateAscending = ViewBindings.findChildViewById(root, R.id.btn_CreateddateAscending);
                    if (btnCreateddateAscending != null) {
                        missingId = R.id.btn_modifiedDateAscending;
                        TextView btnModifiedDateAscending = ViewBindings.findChildViewById(root, R.id.btn_modifiedDateAscending);
                        if (btnModifiedDateAscending != null) {
                            missingId = R.id.btn_modifiedDateDescendings;
                            TextView btnModifiedDateDescendings = ViewBindings.findChildViewById(root, R.id.btn_modifiedDateDescendings);
                            if (btnModifiedDateDescendings != null) {
                                missingId = R.id.btn_nameAscending;
                                TextView btnNameAscending = ViewBindings.findChildViewById(root, R.id.btn_nameAscending);
                                if (btnNameAscending != null) {
                                    missingId = R.id.btn_nameDecending;
                                    TextView btnNameDecending = ViewBindings.findChildViewById(root, R.id.btn_nameDecending);
                                    if (btnNameDecending != null) {
                                        missingId = R.id.iv_CreatedDateAscending;
                                        ImageView ivCreatedDateAscending = ViewBindings.findChildViewById(root, R.id.iv_CreatedDateAscending);
                                        if (ivCreatedDateAscending != null) {
                                            missingId = R.id.iv_CreatedDateDescending;
                                            ImageView ivCreatedDateDescending = ViewBindings.findChildViewById(root, R.id.iv_CreatedDateDescending);
                                            if (ivCreatedDateDescending != null) {
                                                missingId = R.id.iv_modifiedDateAscending;
                                                ImageView ivModifiedDateAscending = ViewBindings.findChildViewById(root, R.id.iv_modifiedDateAscending);
                                                if (ivModifiedDateAscending != null) {
                                                    missingId = R.id.iv_modifiedDateDescending;
                                                    ImageView ivModifiedDateDescending = ViewBindings.findChildViewById(root, R.id.iv_modifiedDateDescending);
                                                    if (ivModifiedDateDescending != null) {
                                                        missingId = R.id.iv_nameAscending;
                                                        ImageView ivNameAscending = ViewBindings.findChildViewById(root, R.id.iv_nameAscending);
                                                        if (ivNameAscending != null) {
                                                            missingId = R.id.iv_nameDescending;
                                                            ImageView ivNameDescending = ViewBindings.findChildViewById(root, R.id.iv_nameDescending);
                                                            if (ivNameDescending != null) {
                                                                missingId = R.id.tv_header;
                                                                TextView header = ViewBindings.findChildViewById(root, R.id.tv_header);
                                                                if (header != null) {
                                                                    missingId = R.id.verticalGuide1;
                                                                    Guideline verticalGuide1 = ViewBindings.findChildViewById(root, R.id.verticalGuide1);
                                                                    if (verticalGuide1 != null) {
                                                                        missingId = R.id.view;
                                                                        // The header, guideline and divider are not
                                                                        // referenced anywhere else in this class. They are
                                                                        // looked up only so that the binding object receives
                                                                        // every view it is built with.
                                                                        View divider = ViewBindings.findChildViewById(root, R.id.view);
                                                                        if (divider != null) {
                                                                            // Reached only when all fifteen lookups succeed.
                                                                            // Casting the root to ConstraintLayout means the
                                                                            // layout's top-level element must be a
                                                                            // ConstraintLayout, or this line throws
                                                                            // ClassCastException instead of the
                                                                            // NullPointerException below.
                                                                            return new DraftImagesSortBinding((ConstraintLayout) root, btnCreatedDateDescending, btnCreateddateAscending, btnModifiedDateAscending, btnModifiedDateDescendings, btnNameAscending, btnNameDecending, ivCreatedDateAscending, ivCreatedDateDescending, ivModifiedDateAscending, ivModifiedDateDescending, ivNameAscending, ivNameDescending, header, verticalGuide1, divider);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The variable missingId always holds the ID of the last lookup attempted, so the message
                // names the first required view that the inflated layout lacks. Any absent view
                // aborts the whole binding, not just that view.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
        }
        // Runs in an instance initializer, so the lazy holder exists before any fragment callback.
        // The layout itself is not inflated until getBinding is first called.
        this.bindingLazy = LazyKt.lazy(new BindingFactory());
    }

    /**
     * Returns the single binding for this fragment and inflates it on the first call only. The
     * many repeated getBinding calls in onCreateView and onClick therefore cost only a lookup in
     * the lazy holder.
     */
    public final DraftImagesSortBinding getBinding() {
        return (DraftImagesSortBinding) this.bindingLazy.getValue();
    }


    /**
     * Builds the sheet's content from the lazy binding and does not use inflater, container or
     * savedInstanceState. Repeated calls on the same fragment instance return the same root view
     * object.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This is the first use of the binding here, so this call performs the inflation and all
        // view lookups. A layout missing any required view throws at this point, before any click
        // listener is attached.
        DraftImagesSortBinding binding = getBinding();
        // All six text buttons and all six icons share this fragment as their click listener. A
        // view not registered here never reaches onClick, which tells the source apart only by
        // comparing view IDs.
        binding.btnNameAscending.setOnClickListener(this);
        binding.btnCreateddateAscending.setOnClickListener(this);
        binding.btnModifiedDateAscending.setOnClickListener(this);
        binding.btnNameDecending.setOnClickListener(this);
        binding.btnCreatedDateDescending.setOnClickListener(this);
        binding.btnModifiedDateDescendings.setOnClickListener(this);
        // The icons are registered as well, so tapping either a label or its icon selects the same
        // option.
        binding.ivNameAscending.setOnClickListener(this);
        binding.ivCreatedDateAscending.setOnClickListener(this);
        binding.ivModifiedDateAscending.setOnClickListener(this);
        binding.ivNameDescending.setOnClickListener(this);
        binding.ivCreatedDateDescending.setOnClickListener(this);
        binding.ivModifiedDateDescending.setOnClickListener(this);

        // Reads the last saved position through PreferenceHelper's preferences field, falling back
        // to 0 (name ascending) when nothing has been stored yet. All views in the binding come
        // from one inflation, so btnCreatedDateDescending serves here only as a source of a
        // context.
        int sortPos = PreferenceHelper.getInstance(getBinding().btnCreatedDateDescending.getContext()).preferences.getInt("DRAFT_IMG_SORT_POS", 0);

        // Shows the stored position on the icons so the sheet opens with the current choice
        // marked; for example, a stored 4 marks only ivCreatedDateDescending. A value outside 0 to
        // 5 matches no case, so every icon keeps whatever drawable the layout itself gives it.
        switch (sortPos) {
            // Each case sets all six icons, not just the selected one, so an in-range value never
            // depends on the layout's initial drawables.
            case 0: {
                DraftImagesSortBinding binding2 = getBinding();
                binding2.ivNameAscending.setImageResource(R.drawable.ic_selected_sort);
                binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                break;
            }
            case 1: {
                DraftImagesSortBinding binding2 = getBinding();
                binding2.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_selected_sort);
                binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                break;
            }
            case 2: {
                DraftImagesSortBinding binding2 = getBinding();
                binding2.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_selected_sort);
                binding2.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                break;

            }
            case 3: {
                DraftImagesSortBinding binding2 = getBinding();
                binding2.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivNameDescending.setImageResource(R.drawable.ic_selected_sort);
                binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                break;

            }

            case 4: {
                DraftImagesSortBinding binding2 = getBinding();
                binding2.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_selected_sort);
                binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                break;

            }

            // Position 5 is the highest value any onClick branch saves, so the in-range values are
            // exactly 0 through 5.
            case 5: {
                DraftImagesSortBinding binding2 = getBinding();
                binding2.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
                binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_selected_sort);
                break;
            }

        }
        // Returns the binding's root, inflated without a parent, for the dialog to host.
        return getBinding().root;
    }

    /**
     * Tests the clicked view's ID against each of the twelve registered views in turn, and the
     * first match returns, so if two views shared an ID only the earlier branch would run. Every
     * matching branch does the same three things in order: it marks exactly one icon as selected,
     * saves the position under DRAFT_IMG_SORT_POS, then calls the listener if there is one.
     */
    @Override
    public void onClick(View view) {
        // Boxing the ID into a nullable Integer makes a null view fail every test below, so
        // onClick(null) changes nothing and reports nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Branches follow the positions. The ascending text buttons give 0, 1 and 2 (name, created
        // date, modified date), the descending ones give 3, 4 and 5 in the same order, and the six
        // icon branches then repeat this mapping.
        if (valueOf != null && valueOf.intValue() == getBinding().btnNameAscending.getId()) {
            DraftImagesSortBinding binding = getBinding();
            binding.ivNameAscending.setImageResource(R.drawable.ic_selected_sort);
            binding.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            // Saves before notifying, so the position is stored even when no listener is set. The
            // context from btnNameAscending is used only to obtain the PreferenceHelper instance.
            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 0);
            // Reads the listener into a local once and null-checks it, so an unset listener ends
            // the method after the icon and preference updates.
            SortListener sortListener = this.listener;
            if (sortListener == null) {
                return;
            }
            // Reports the same number that was just saved, so the listener and the stored
            // preference agree on position 0.
            sortListener.onSortSelected(0);
            return;
        }
        // Created date ascending saves and reports 1, matching case 1 in onCreateView, so
        // reopening the sheet afterwards shows ivCreatedDateAscending selected.
        if (valueOf != null && valueOf.intValue() == getBinding().btnCreateddateAscending.getId()) {
            DraftImagesSortBinding binding2 = getBinding();
            binding2.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding2.ivCreatedDateAscending.setImageResource(R.drawable.ic_selected_sort);
            binding2.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding2.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding2.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding2.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);

            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 1);
            SortListener sortListener2 = this.listener;
            if (sortListener2 == null) {
                return;
            }
            sortListener2.onSortSelected(1);
            return;
        }
        // Modified date ascending is position 2 and leaves every icon except
        // ivModifiedDateAscending on the unselected drawable.
        if (valueOf != null && valueOf.intValue() == getBinding().btnModifiedDateAscending.getId()) {
            DraftImagesSortBinding binding3 = getBinding();
            binding3.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding3.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding3.ivModifiedDateAscending.setImageResource(R.drawable.ic_selected_sort);
            binding3.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding3.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding3.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 2);
            SortListener sortListener3 = this.listener;
            if (sortListener3 == null) {
                return;
            }
            sortListener3.onSortSelected(2);
            return;
        }
        // Name descending is position 3. After this tap a reopened sheet reads 3 and marks
        // ivNameDescending through case 3.
        if (valueOf != null && valueOf.intValue() == getBinding().btnNameDecending.getId()) {
            DraftImagesSortBinding binding4 = getBinding();
            binding4.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding4.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding4.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding4.ivNameDescending.setImageResource(R.drawable.ic_selected_sort);
            binding4.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding4.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 3);
            SortListener sortListener4 = this.listener;
            if (sortListener4 == null) {
                return;
            }
            sortListener4.onSortSelected(3);
            return;
        }
        // Created date descending saves and reports 4, the value traced through case 4 in
        // onCreateView.
        if (valueOf != null && valueOf.intValue() == getBinding().btnCreatedDateDescending.getId()) {
            DraftImagesSortBinding binding5 = getBinding();
            binding5.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding5.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding5.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding5.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding5.ivCreatedDateDescending.setImageResource(R.drawable.ic_selected_sort);
            binding5.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);

            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 4);
            SortListener sortListener5 = this.listener;
            if (sortListener5 == null) {
                return;
            }
            sortListener5.onSortSelected(4);
            return;
        }
        // Last text-button branch, for position 5. An ID that matches none of the six buttons goes
        // on to the icon tests below.
        if (valueOf != null && valueOf.intValue() == getBinding().btnModifiedDateDescendings.getId()) {
            DraftImagesSortBinding binding6 = getBinding();

            binding6.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding6.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding6.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding6.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding6.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding6.ivModifiedDateDescending.setImageResource(R.drawable.ic_selected_sort);

            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 5);
            SortListener sortListener6 = this.listener;
            if (sortListener6 == null) {
                return;
            }
            sortListener6.onSortSelected(5);
            return;
        }
        // The name-ascending icon saves and reports 0, just like its text button.
        if (valueOf != null && valueOf.intValue() == getBinding().ivNameAscending.getId()) {
            DraftImagesSortBinding binding7 = getBinding();

            binding7.ivNameAscending.setImageResource(R.drawable.ic_selected_sort);
            binding7.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding7.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding7.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding7.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding7.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            PreferenceHelper.getInstance(getBinding().btnNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 0);
            SortListener sortListener7 = this.listener;
            if (sortListener7 == null) {
                return;
            }
            sortListener7.onSortSelected(0);
            return;
        }
        // The icon branches repeat the button branches one for one. Changing what a position does
        // means editing the button branch, the matching icon branch and the matching case in
        // onCreateView together.
        if (valueOf != null && valueOf.intValue() == getBinding().ivCreatedDateAscending.getId()) {
            DraftImagesSortBinding binding8 = getBinding();
            binding8.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding8.ivCreatedDateAscending.setImageResource(R.drawable.ic_selected_sort);
            binding8.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding8.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding8.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding8.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            // Icon branches from here on take the PreferenceHelper context from ivNameAscending
            // instead of btnNameAscending. Both views come from the same inflated layout.
            PreferenceHelper.getInstance(getBinding().ivNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 1);
            SortListener sortListener8 = this.listener;
            if (sortListener8 == null) {
                return;
            }
            sortListener8.onSortSelected(1);
            return;
        }
        // Tapping the modified-date-ascending icon stores and reports 2, the same as its text
        // button.
        if (valueOf != null && valueOf.intValue() == getBinding().ivModifiedDateAscending.getId()) {
            DraftImagesSortBinding binding9 = getBinding();
            binding9.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding9.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding9.ivModifiedDateAscending.setImageResource(R.drawable.ic_selected_sort);
            binding9.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding9.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding9.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            PreferenceHelper.getInstance(getBinding().ivNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 2);
            SortListener sortListener9 = this.listener;
            if (sortListener9 == null) {
                return;
            }
            sortListener9.onSortSelected(2);
            return;
        }
        // Tapping the name-descending icon stores and reports 3, the same as btnNameDecending.
        if (valueOf != null && valueOf.intValue() == getBinding().ivNameDescending.getId()) {
            DraftImagesSortBinding binding10 = getBinding();
            binding10.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding10.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding10.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding10.ivNameDescending.setImageResource(R.drawable.ic_selected_sort);
            binding10.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding10.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            PreferenceHelper.getInstance(getBinding().ivNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 3);
            SortListener sortListener10 = this.listener;
            if (sortListener10 == null) {
                return;
            }
            sortListener10.onSortSelected(3);
            return;
        }
        // Tapping the created-date-descending icon stores and reports 4, the same as
        // btnCreatedDateDescending.
        if (valueOf != null && valueOf.intValue() == getBinding().ivCreatedDateDescending.getId()) {
            DraftImagesSortBinding binding11 = getBinding();
            binding11.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding11.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding11.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding11.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding11.ivCreatedDateDescending.setImageResource(R.drawable.ic_selected_sort);
            binding11.ivModifiedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            PreferenceHelper.getInstance(getBinding().ivNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 4);
            SortListener sortListener11 = this.listener;
            if (sortListener11 == null) {
                return;
            }
            sortListener11.onSortSelected(4);
            return;
        }
        // Final test. A click from any view whose ID matches none of the twelve registered views
        // falls past this branch without changing icons, preference or listener.
        if (valueOf != null && valueOf.intValue() == getBinding().ivModifiedDateDescending.getId()) {
            DraftImagesSortBinding binding12 = getBinding();
            binding12.ivNameAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding12.ivCreatedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding12.ivModifiedDateAscending.setImageResource(R.drawable.ic_unselected_sort);
            binding12.ivNameDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding12.ivCreatedDateDescending.setImageResource(R.drawable.ic_unselected_sort);
            binding12.ivModifiedDateDescending.setImageResource(R.drawable.ic_selected_sort);
            // Stores 5, the highest position, which case 5 in onCreateView turns back into a
            // selected ivModifiedDateDescending.
            PreferenceHelper.getInstance(getBinding().ivNameAscending.getContext()).saveInt("DRAFT_IMG_SORT_POS", 5);
            SortListener sortListener12 = this.listener;
            if (sortListener12 == null) {
                return;
            }
            // No return follows because this is the final branch, and the method ends here either
            // way.
            sortListener12.onSortSelected(5);
        }
    }
}
