/*
 * Builds the leading part of a TextInputLayout: a checkable icon button followed by a prefix text
 * view in a horizontal row. The constructor reads styled attributes by index and applies them
 * through the setters. Changes to the icon drawable, icon visibility or prefix text call
 * updateVisibility, which hides the whole container when neither child would show and asks the
 * layout to remeasure. onMeasure realigns the prefix padding with the edit text after each pass.
 * Click and long-click listeners are cleared, not kept.
 */
package ui.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import com.google.android.material.resources.MaterialResources;
import androidx.core.widget.TextViewCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.internal.ViewUtils;

/** Start icon and prefix text shown at the leading edge of a TextInputLayout. */
@SuppressLint("ViewConstructor")
public class StartIconView extends LinearLayout {

  @NonNull public final TextInputLayout textInputLayout;
  public final TextView prefixTextView;
  /**
   * Empty text is stored as null, so visibility checks only need a null test.
   */
  @Nullable public CharSequence prefixText;

  public final CheckableImageButton startIconButton;
  public ColorStateList startIconTintList;
  /**
   * Stays null unless the tint-mode attribute is present.
   */
  public PorterDuff.Mode startIconTintMode;
  public View.OnLongClickListener startIconLongClickListener;

  /**
   * Starts at 0; the setter skips work when the size is unchanged.
   */
  public int startIconSize;
  public ImageView.ScaleType startIconScaleType;
  /**
   * When true, the prefix stays hidden even if it has text; no code here sets it.
   */
  public boolean suppressPrefix;

  public StartIconView(@NonNull TextInputLayout textInputLayout, @NonNull TintTypedArray array) {
    super(textInputLayout.getContext());
    this.textInputLayout = textInputLayout;
    // Starts hidden; updateVisibility shows the container once an icon or prefix is present.
    setVisibility(GONE);
    setOrientation(HORIZONTAL);
    setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.START));

    // Inflated without attaching, so the XML layout params are kept; the view is added at the end,
    // icon before prefix.
    startIconButton =
        (CheckableImageButton)
            LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
    IconHelper.prepareIconView(startIconButton);
    prefixTextView = new AppCompatTextView(getContext());
    if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
      // The cast needs MarginLayoutParams from the inflated layout; at font scale 1.3 or above the
      // icon's end margin becomes 0.
      MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconButton.getLayoutParams(), 0);
    }
    // Passing null clears both listeners and updates the button's clickable state.
    setStartIconOnClickListener(null);
    setStartIconOnLongClickListener(null);
    // Tint list and mode are read before the drawable, so setStartIconDrawable can apply them.
    if (array.hasValue(67)) {
      startIconTintList =
          MaterialResources.getColorStateList(getContext(), array, 67);
    }
    if (array.hasValue(68)) {
      startIconTintMode =
          ViewUtils.parseTintMode(
              array.getInt(68, -1), null);
    }
    if (array.hasValue(64)) {
      // Content description and checkable are read only when a drawable is given; checkable
      // defaults to true.
      setStartIconDrawable(array.getDrawable(64));
      if (array.hasValue(63)) {
        setStartIconContentDescription(
            array.getText(63));
      }
      startIconButton.setCheckable(array.getBoolean(62, true));
    }
    // Defaults to the minimum touch-target size; a negative attribute value throws in the setter.
    setStartIconMinSize(
        array.getDimensionPixelSize(65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)));
    if (array.hasValue(66)) {
      startIconScaleType = IconHelper.toScaleType(array.getInt(66, -1));
      startIconButton.setScaleType(startIconScaleType);
    }
    prefixTextView.setVisibility(GONE);
    prefixTextView.setId(R.id.textinput_prefix_text);
    prefixTextView.setLayoutParams(
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    // 1 is the polite live region, so changes to the prefix are announced without interrupting.
    ViewCompat.setAccessibilityLiveRegion(prefixTextView, 1);
    // Resource id 0 is used when no text appearance is set.
    TextViewCompat.setTextAppearance(prefixTextView, array.getResourceId(58, 0));
    if (array.hasValue(59)) {
      prefixTextView.setTextColor(
          array.getColorStateList(59));
    }
    // Runs before the views are added. It still updates the container visibility and asks the
    // layout for a new measure.
    setPrefixText(array.getText(57));
    addView(startIconButton);
    addView(prefixTextView);
  }

  public void setStartIconContentDescription(@Nullable CharSequence contentDescription) {
    // This is a reference comparison: the same instance is skipped, but equal text in a new object
    // is still set.
    if (startIconButton.getContentDescription() != contentDescription) {
      startIconButton.setContentDescription(contentDescription);
    }
  }

  public void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
    startIconButton.setImageDrawable(startIconDrawable);
    if (startIconDrawable != null) {
      // The tint is applied before the icon is shown, then the drawable state is refreshed against
      // the layout.
      IconHelper.applyIconTint(
          textInputLayout,
          startIconButton,
          startIconTintList,
          startIconTintMode);
      setStartIconVisible(true);
      IconHelper.refreshIconDrawableState(
          textInputLayout, startIconButton, startIconTintList);
    } else {
      // A null drawable hides the icon and also drops its listeners and content description.
      setStartIconVisible(false);
      // Clear listeners as well
      setStartIconOnClickListener(null);
      setStartIconOnLongClickListener(null);
      setStartIconContentDescription(null);
    }
  }

  public void setStartIconMinSize(int iconSize) {
    // Zero is allowed; only negative sizes are rejected.
    if (iconSize < 0) {
      throw new IllegalArgumentException("startIconSize cannot be less than 0");
    }

    // For example, with a current size of 48, passing 48 does nothing, while passing 56 sets both
    // minimum width and height to 56.
    if (iconSize != startIconSize) {
      startIconSize = iconSize;
      startIconButton.setMinimumWidth(iconSize);
      startIconButton.setMinimumHeight(iconSize);
    }
  }

  // The given listener is not applied; the click listener is always cleared.
  public void setStartIconOnClickListener(@Nullable View.OnClickListener startIconOnClickListener) {
    startIconButton.setOnClickListener(null);
    // Clickability follows the stored long-click listener, which the long-click setter always
    // leaves null.
    IconHelper.updateIconClickable(startIconButton, startIconLongClickListener);
  }

  public void setStartIconOnLongClickListener(@Nullable View.OnLongClickListener startIconOnLongClickListener) {
    startIconLongClickListener = null;
    startIconButton.setOnLongClickListener(null);
    IconHelper.updateIconClickable(startIconButton, null);
  }

  public void setStartIconVisible(boolean visible) {
    // Acts only on a real change, so repeated calls do not trigger padding or layout work.
    if ((startIconButton.getVisibility() == View.VISIBLE) != visible) {
      startIconButton.setVisibility(visible ? VISIBLE : GONE);
      updatePrefixPadding();
      updateVisibility();
    }
  }

  // Pads the prefix text to line up with the edit text; the start padding is only applied
  // while the start icon is hidden.
  public void updatePrefixPadding() {
    EditText editText = textInputLayout.getEditText();
    // Nothing to align against until the layout has an edit text.
    if (editText == null) {
      return;
    }
    int prefixPaddingStart;
    // While the icon shows, it already takes the leading space; when hidden, the prefix takes the
    // edit text's start padding so it lines up with typed text.
    if (startIconButton.getVisibility() == View.VISIBLE) {
      prefixPaddingStart = 0;
    } else {
      prefixPaddingStart = ViewCompat.getPaddingStart(editText);
    }
    // Top and bottom come from the edit text's compound padding for vertical alignment; the end
    // padding is a fixed gap before the input.
    ViewCompat.setPaddingRelative(
        prefixTextView,
        prefixPaddingStart,
        editText.getCompoundPaddingTop(),
        getContext()
            .getResources()
            .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
        editText.getCompoundPaddingBottom());
  }

  public void setPrefixText(@Nullable CharSequence prefixText) {
    this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
    // The view gets the raw text, so "" shows nothing, and prefixText becomes null, which hides
    // the prefix.
    prefixTextView.setText(prefixText);
    updateVisibility();
  }

  public final void updateVisibility() {
    boolean shouldShowPrefix = prefixText != null && !suppressPrefix;
    // Icon visible with no prefix keeps the container visible and hides the prefix view; icon gone
    // with no prefix hides the whole container.
    boolean shouldBeGone = startIconButton.getVisibility() != View.VISIBLE && !shouldShowPrefix;

    setVisibility(shouldBeGone ? View.GONE : View.VISIBLE);
    prefixTextView.setVisibility(shouldShowPrefix ? View.VISIBLE : View.GONE);
    // The layout updates the space it keeps for the start views on its next measure.
    textInputLayout.requestLayout();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Runs after every measure, so the prefix padding follows the edit text's current padding and
    // the icon's visibility.
    updatePrefixPadding();
  }
}
