/*
 * Full-screen dialog for entering or editing a text overlay. newInstance records in a static flag
 * whether existing text is being edited, puts the starting text and a white default color into the
 * arguments and shows the dialog. onCreateView must build the binding first, because onViewCreated
 * and onDismiss read it. The font list and color picker restyle the input live, and the done label
 * reports text, color, editing flag, size index and font index to the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.service.BaseActivity;

import app.adapters.ColorPickerAdapter;
import app.adapters.FontAdapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.utils.CustomEdittext;

import java.util.ArrayList;
import java.util.List;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.AddTextBinding;

import app.prefs.PreferenceHelper;

import app.pdf.utils.PdfUiHelper;

import androidx.viewbinding.ViewBindings;

public class AddTextDialog extends DialogFragment implements View.OnClickListener {
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String TAG = AddTextDialog.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; newInstance sets it before showing, and
     * onViewCreated and the done handler read it later.
     */
    public static Boolean editingExisting = Boolean.FALSE;
    /**
     * Built in onCreateView; onViewCreated and onDismiss dereference it, so both depend on
     * onCreateView having succeeded.
     */
    public AddTextBinding binding;
    public CustomEdittext editText;
    public TextView doneView;

    public FontAdapter fontAdapter;
    /**
     * Current color, changed by the color picker and reported to the listener on done.
     */
    public int textColor;

    /**
     * Not assigned in this class; the caller sets it, and while it is null the done click only
     * dismisses.
     */
    public TextListener listener;
    public LinearLayoutManager fontLayoutManager;
    /**
     * Position in fontFiles; 0 means the default typeface rather than font1.ttf, here and in
     * FontChangeListener.
     */
    public int fontIndex = 0;

    /**
     * An anonymous ArrayList subclass, which lets onViewCreated cast it back to ArrayList. Its
     * order defines the font positions saved as FONTINDEX.
     */
    public List<String> fontFiles = new ArrayList<String>() {
        {
            add("font1.ttf");
            add("font2.ttf");
            add("font3.ttf");
            add("font4.ttf");
            add("font5.ttf");
            add("font6.ttf");
            add("font7.ttf");

        }
    };

    /**
     * Not changed in this class, so unless a caller sets it the listener always receives 2.
     */
    public int sizeIndex = 2;

    public interface TextListener {
        void onTextAdded(String text, int color, Boolean editing, int size, int font);
    }

    /**
     * The editing flag is set before show, so it applies to whichever dialog reads it next. The
     * color argument is always the white resource; for new text it is only the fallback when no
     * saved color exists. show is called here, so the returned dialog is already queued for
     * display.
     */
    public static AddTextDialog newInstance(BaseActivity baseActivity, Boolean editing, String inputText) {
        editingExisting = editing;
        int color = ContextCompat.getColor(baseActivity, R.color.white);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_INPUT_TEXT, inputText);
        bundle.putInt(EXTRA_COLOR_CODE, color);
        AddTextDialog addTextDialog = new AddTextDialog();
        addTextDialog.setArguments(bundle);
        addTextDialog.show(baseActivity.getSupportFragmentManager(), TAG);
        return addTextDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.add_text_dialog, viewGroup, false);
        // missingId tracks the ID currently being looked up, so the exception names the first required
        // view that is missing.
        int missingId = R.id.add_text_color_picker_recycler_view;
        RecyclerView colorPicker = ViewBindings.findChildViewById(root, R.id.add_text_color_picker_recycler_view);
        if (colorPicker != null) {
            missingId = R.id.add_text_color_picker_relative_layout;
            RelativeLayout colorPickerLayout = ViewBindings.findChildViewById(root, R.id.add_text_color_picker_relative_layout);
            if (colorPickerLayout != null) {
                missingId = R.id.add_text_done_tv;
                TextView done = ViewBindings.findChildViewById(root, R.id.add_text_done_tv);
                if (done != null) {
                    missingId = R.id.add_text_edit_text;
                    CustomEdittext input = ViewBindings.findChildViewById(root, R.id.add_text_edit_text);
                    if (input != null) {
                        missingId = R.id.rvFonts;
                        RecyclerView rvFonts = ViewBindings.findChildViewById(root, R.id.rvFonts);
                        if (rvFonts != null) {

                            // Reached only when all five views were found; the root is cast to
                            // RelativeLayout, so the layout's top element must be one.
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            binding = new AddTextBinding(rootLayout, colorPicker, colorPickerLayout, done, input, rvFonts);
                            return rootLayout;

                        }
                    }
                }
            }
        }
        // For example, if both color picker views exist but the done label does not, missingId was
        // last set to add_text_done_tv, and that name appears in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog fill the window behind a
            // transparent background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // These lookups return the same views the binding holds, so editText and binding.editText
        // are used interchangeably below.
        editText = (CustomEdittext) view.findViewById(R.id.add_text_edit_text);
        doneView = (TextView) view.findViewById(R.id.add_text_done_tv);
        editText.requestFocus();
        PdfUiHelper.showKeyboard(binding.editText.getContext());
        editText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        Context context = binding.editText.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        fontLayoutManager = linearLayoutManager;
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.fontList.setLayoutManager(fontLayoutManager);
        binding.fontList.setHasFixedSize(true);

        // The listener keeps this dialog and writes fontIndex and the typeface into it directly
        // when a font is picked.
        FontChangeListener fontChangeListener = new FontChangeListener(this);

        fontAdapter = new FontAdapter(fontChangeListener);
        FontAdapter fontAdapter = this.fontAdapter;
        ArrayList<String> fontList = (ArrayList<String>) fontFiles;
        // Add the fonts to the adapter
        fontAdapter.fontNames.clear();
        fontAdapter.fontNames.addAll(fontList);
        fontAdapter.notifyDataSetChanged();

        binding.fontList.setAdapter(fontAdapter);

        // When editing, only the passed color is applied; saved preferences are not read, so
        // fontIndex stays 0 here.
        if (editingExisting) {
            int color = requireArguments().getInt(EXTRA_COLOR_CODE);
            textColor = color;
            editText.setTextColor(color);
        } else {
            // get the properties of text from the prefrences and add to this textview
            textColor = PreferenceHelper.getInstance(requireActivity()).preferences.getInt("TEXTCOLORCODE", requireArguments().getInt(EXTRA_COLOR_CODE));
            fontIndex = PreferenceHelper.getInstance(requireActivity()).preferences.getInt("FONTINDEX", 0);
            Typeface customTypeFace;
            // Index 0 keeps the default typeface instead of loading font1.ttf; any other index
            // loads its asset, e.g. 3 loads font4.ttf. A saved index outside 0 to 6 makes get
            // throw.
            if (fontIndex == 0) {
                customTypeFace = null;
                editText.setTypeface(customTypeFace);

            } else {
                customTypeFace = Typeface.createFromAsset(requireActivity().getAssets(), this.fontFiles.get(fontIndex));
                editText.setTypeface(customTypeFace);
            }
            // Scrolls to the saved font and sets it as the adapter's selected position, so the
            // list matches the typeface applied above.
            binding.fontList.scrollToPosition(fontIndex);
            fontAdapter.selectedPosition = fontIndex;
            fontAdapter.notifyDataSetChanged();
            editText.setTextColor(textColor);
            CustomEdittext customEditText = editText;
            // Places the cursor after the preloaded text.
            customEditText.setSelection(customEditText.getText().length());
        }
        RecyclerView colorPickerRecyclerView = (RecyclerView) view.findViewById(R.id.add_text_color_picker_recycler_view);
        // Orientation 0 is horizontal, the same value as RecyclerView.HORIZONTAL used for the font
        // list.
        colorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 0, false));
        colorPickerRecyclerView.setHasFixedSize(true);
        FragmentActivity activity = requireActivity();
        ColorPickerAdapter rvColorPickerAdapter = new ColorPickerAdapter(activity, "font");
        // A color tap restyles the input at once, but the color reaches the listener only on done.
        rvColorPickerAdapter.listener = new ColorPickerAdapter.OnColorSelectedListener() {

            @Override
            public void onColorSelected(int color) {
                textColor = color;
                editText.setTextColor(color);
            }
        };
        colorPickerRecyclerView.setAdapter(rvColorPickerAdapter);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                PdfUiHelper.hideKeyboard(binding.editText.getContext(), editText);
                dismiss();
                String text = editText.getText().toString();
                // Only an empty string skips the listener; whitespace-only text is not empty here,
                // so it is reported even though onDismiss treats it as blank.
                if (!TextUtils.isEmpty(text)) {
                    TextListener textListener = listener;
                    if (textListener != null) {
                        textListener.onTextAdded(text, textColor, editingExisting, sizeIndex, fontIndex);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Blank or whitespace-only text finishes the host activity unless it is already finishing.
        // Otherwise the dialog is dismissed.
        if (binding.editText.getText().toString().trim().isEmpty()) {
            // Every dismissal reaches this method, including the done click, so blank text there
            // also finishes the activity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
                return;
            }
            return;
        }
        dismiss();
    }
}
