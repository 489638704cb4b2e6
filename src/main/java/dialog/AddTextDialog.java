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

import androidx.fragment.app.m_2;
import androidx.fragment.app.q;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.BaseActivity;

import app.adapters.ColorPickerAdapter;
import app.adapters.FontAdapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.utils.CustomEdittext;

import java.util.ArrayList;
import java.util.List;

import layout.AddTextBinding;

import prefs.PreferenceHelper;

import app.pdf.utils.PdfUiHelper;

import views.ViewBinder;

/**
 * A full-screen text entry dialog with font and colour pickers. It reports the entered text
 * through TextListener.
 */
public class AddTextDialog extends m_2 implements View.OnClickListener {
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String TAG = AddTextDialog.class.getSimpleName();
    /**
     * This is static, so it is shared by every instance. newInstance sets it before the dialog is
     * created, and the last call wins.
     */
    public static Boolean editingExisting = Boolean.FALSE;
    public AddTextBinding binding;
    public CustomEdittext editText;
    public TextView doneView;

    public FontAdapter fontAdapter;
    public int textColor;

    public TextListener listener;
    public LinearLayoutManager fontLayoutManager;
    public int fontIndex = 0;

    /**
     * Font position 0 means the default typeface. Any index read from preferences must stay below
     * the size of this list, 7.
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
     * Passed to the listener unchanged, since nothing shown here modifies it.
     */
    public int sizeIndex = 2;

    public interface TextListener {
        void onTextAdded(String text, int color, Boolean editing, int size, int font);
    }

    /**
     * The initial colour is always white. The bundle carries the text and the colour to the dialog
     * instance.
     */
    public static AddTextDialog newInstance(BaseActivity baseActivity, Boolean bool, String str) {
        editingExisting = bool;
        int color = u0.b_2.b(baseActivity, R.color.white);
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_text", str);
        bundle.putInt(EXTRA_COLOR_CODE, color);
        AddTextDialog addTextDialog = new AddTextDialog();
        addTextDialog.y0(bundle);
        addTextDialog.K0(baseActivity.getSupportFragmentManager(), TAG);
        return addTextDialog;
    }

    @Override
    public View c0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.add_text_dialog, viewGroup, false);
        // i tracks the ID currently being looked up, so the exception names the first required
        // view that is missing.
        int i = R.id.add_text_color_picker_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildView(inflate, R.id.add_text_color_picker_recycler_view);
        if (recyclerView != null) {
            i = R.id.add_text_color_picker_relative_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildView(inflate, R.id.add_text_color_picker_relative_layout);
            if (relativeLayout != null) {
                i = R.id.add_text_done_tv;
                TextView textView = (TextView) ViewBinder.findChildView(inflate, R.id.add_text_done_tv);
                if (textView != null) {
                    i = R.id.add_text_edit_text;
                    CustomEdittext customEdittext = (CustomEdittext) ViewBinder.findChildView(inflate, R.id.add_text_edit_text);
                    if (customEdittext != null) {
                        i = R.id.rvFonts;
                        RecyclerView rvFonts = (RecyclerView) ViewBinder.findChildView(inflate, R.id.rvFonts);
                        if (rvFonts != null) {

                            RelativeLayout root = (RelativeLayout) inflate;
                            binding = new AddTextBinding(root, recyclerView, relativeLayout, textView, customEdittext, rvFonts);
                            return root;

                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It fails fast instead of binding a partial
        // layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void m0() {
        super.m0();
        Dialog dialog = E0;
        if (dialog != null) {
            // -1 means MATCH_PARENT in both directions, which makes the dialog fill the window
            // behind a transparent background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void o0(View view, Bundle bundle) {
        editText = (CustomEdittext) view.findViewById(R.id.add_text_edit_text);
        doneView = (TextView) view.findViewById(R.id.add_text_done_tv);
        editText.requestFocus();
        PdfUiHelper.showKeyboard(binding.editText.getContext());
        editText.setText(E.getString(EXTRA_INPUT_TEXT));
        Context context = binding.editText.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        fontLayoutManager = linearLayoutManager;
        linearLayoutManager.s1(0);
        binding.fontList.setLayoutManager(fontLayoutManager);
        binding.fontList.setHasFixedSize(true);

        FontChangeListener fontChangeListener = new FontChangeListener(this);

        fontAdapter = new FontAdapter(fontChangeListener);
        FontAdapter fontAdapter = this.fontAdapter;
        // The cast succeeds because fontFiles is an anonymous subclass of ArrayList.
        ArrayList<String> fontList = (ArrayList<String>) fontFiles;
        // Add the fonts to the adapter
        fontAdapter.fontNames.clear();
        fontAdapter.fontNames.addAll(fontList);
        fontAdapter.a.b();

        binding.fontList.setAdapter(fontAdapter);

        // When editing, the colour comes from the arguments and the font is not restored. For new
        // text, the colour and font come from preferences.
        if (editingExisting) {
            int color = E.getInt(EXTRA_COLOR_CODE);
            textColor = color;
            editText.setTextColor(color);
        } else {
            // get the properties of text from the prefrences and add to this textview
            textColor = PreferenceHelper.getInstance(B()).preferences.getInt("TEXTCOLORCODE", 0);
            fontIndex = PreferenceHelper.getInstance(B()).preferences.getInt("FONTINDEX", 0);
            Typeface customTypeFace;
            // Index 0 clears the typeface to the default. Any other index loads the matching asset
            // file.
            if (fontIndex == 0) {
                customTypeFace = null;
                editText.setTypeface(customTypeFace);

            } else {
                customTypeFace = Typeface.createFromAsset(B().getAssets(), this.fontFiles.get(fontIndex));
                editText.setTypeface(customTypeFace);
            }
            binding.fontList.k0(fontIndex);
            fontAdapter.selectedPosition = fontIndex;
            fontAdapter.a.b();
            editText.setTextColor(textColor);
            CustomEdittext customEditText = editText;
            // Places the cursor after any preset text.
            customEditText.setSelection(customEditText.getText().length());
        }
        RecyclerView colorPickerRecyclerView = (RecyclerView) view.findViewById(R.id.add_text_color_picker_recycler_view);
        B();
        colorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        colorPickerRecyclerView.setHasFixedSize(true);
        q activity = B();
        ColorPickerAdapter rvColorPickerAdapter = new ColorPickerAdapter(activity, "font");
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
                // The dialog is dismissed even when the text is empty. In that case the listener
                // is not called.
                F0(false, false);
                String text = editText.getText().toString();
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
    public void b0(Bundle bundle) {
        super.b0(bundle);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Blank or whitespace-only text finishes the host activity unless it is already finishing.
        // Otherwise E0() runs.
        if (binding.editText.getText().toString().trim().isEmpty()) {
            if (B() != null && !B().isFinishing()) {
                B().finish();
                return;
            }
            return;
        }
        E0();
    }
}
