/*
 * Click handler for the main screen's overflow popup. It first dismisses the popup held in
 * popupMenuMore, then dispatches on the clicked item's id. The branches start a share chooser,
 * show a RatingBottomSheetDialog, open a mail chooser, view the privacy-policy URL, build the
 * theme chooser dialog, or start the AppLocalization activity. The theme branch binds its views by
 * hand, marks the saved theme and wires six click listeners. If popupMenuMore is null, the click
 * throws an uninitialized-property exception instead of acting.
 */
package app.coroutines;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.Localization.AppLocalization;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.IconPowerMenuItem;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;

import app.sheets.RatingBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ThemeDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.prefs.PreferenceHelper;
import kotlin.text.StringsKt;
import app.pdf.utils.DarkThemeClickListener;
import app.pdf.utils.DarkThemeSelectListener;
import app.pdf.utils.LightThemeClickListener;
import app.pdf.utils.SystemThemeClickListener;
import app.pdf.utils.SystemThemeSelectListener;
import app.pdf.utils.LightThemeSelectListener;

public final class MainMenuClickListener implements OnMenuItemClickListener {
    /**
     * The activity supplies the popup, resources, fragment manager and inflater that every branch
     * uses.
     */
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.skydoves.powermenu.OnMenuItemClickListener
    public final void onItemClick(int i, Object obj) {
        MainActivity mainActivity = this.activity;
        // The clicked item must be an IconPowerMenuItem; any other type fails the cast before the
        // popup is even dismissed.
        IconPowerMenuItem iconPowerMenuItem = (IconPowerMenuItem) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AbstractPowerMenu abstractPowerMenu = mainActivity.popupMenuMore;
        if (abstractPowerMenu != null) {
            // Dismissing first closes the popup before any chooser, sheet or dialog appears, even
            // if a branch later throws.
            abstractPowerMenu.dismiss();
            // 0: share app, 1: rating sheet, 2: feedback mail, 3: privacy policy, 4: theme chooser, 5: language
            int id = iconPowerMenuItem.getId();
            if (id == 0) {
                try {
                    // Plain-text ACTION_SEND carrying the app name as subject and a fixed message
                    // with a link as body; the chooser lets the user pick the receiving app.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String string = mainActivity.getResources().getString(R.string.app_name);
                    intent.putExtra(Intent.EXTRA_SUBJECT, string);
                    // trimIndent strips the leading and trailing blank lines and the shared
                    // indentation from the literal before it is sent.
                    intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent("\n                \nConvert image to pdf.\n\nhttps://play.google.com/store/apps/details?id=com.talmelia.phototopdf.pdfcreator.imagetopdf\n                "));
                    mainActivity.startActivity(Intent.createChooser(intent, "Share using "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == 1) {
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                RatingBottomSheetDialog ratingBottomSheetDialog = new RatingBottomSheetDialog();
                // The frameless style with the custom bottom-sheet theme is set before show() so
                // it is in place when the dialog is created.
                ratingBottomSheetDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
                Intrinsics.checkNotNull(supportFragmentManager);
                ratingBottomSheetDialog.show(supportFragmentManager, ratingBottomSheetDialog.getTag());
                // hostActivity is assigned right after show(), whose fragment transaction is
                // committed asynchronously rather than immediately.
                ratingBottomSheetDialog.hostActivity = mainActivity;
            } else if (id == 2) {
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
                // String array.
                intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                String string2 = mainActivity.getResources().getString(R.string.app_name);
                intent2.putExtra(Intent.EXTRA_SUBJECT, string2 + " Feedback");
                intent2.setType("text/html");
                // setPackage limits the chooser to the one named app package instead of every app
                // that handles ACTION_SEND.
                intent2.setPackage("com.google.android.gm");
                mainActivity.startActivity(Intent.createChooser(intent2, "Send mail"));
            } else if (id == 3) {
                try {
                    // ACTION_VIEW on an https URI hands the page to whatever app handles web
                    // links; any exception is ignored with no message.
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    intent3.setData(Uri.parse("https://policy.example/privacy-policy.html"));
                    mainActivity.startActivity(intent3);
                } catch (Exception ignored) {
                }
            } else if (id == 4) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // The layout is inflated with no parent and attachToRoot false because
                // AlertDialog.Builder.setView attaches it later.
                View inflate = layoutInflater.inflate(R.layout.theme_dialog_layou, null, false);
                // missingId always holds the ID of the view being looked up next. When a lookup
                // returns null, control falls out of the nested ifs with that ID. For example, a
                // null guideline2 leaves missingId at R.id.guideline2 for the exception below.
                int missingId = R.id.darkTheme;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.darkTheme);
                if (textView != null) {
                    missingId = R.id.defaultTheme;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.defaultTheme);
                    if (textView2 != null) {
                        missingId = R.id.guideline2;
                        Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.guideline2);
                        if (guideline != null) {
                            missingId = R.id.iv_darkImg;
                            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_darkImg);
                            if (imageView != null) {
                                missingId = R.id.iv_defaultImg;
                                ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.iv_defaultImg);
                                if (imageView2 != null) {
                                    missingId = R.id.iv_lightImg;
                                    ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.iv_lightImg);
                                    if (imageView3 != null) {
                                        missingId = R.id.lightTheme;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.lightTheme);
                                        if (textView3 != null) {
                                            // All seven children were found, so the root is cast
                                            // to CardView and wrapped in the binding together with
                                            // them.
                                            final ThemeDialogBinding themeDialogBinding = new ThemeDialogBinding((CardView) inflate, textView, textView2, guideline, imageView, imageView2, imageView3, textView3);
                                            builder.setView(themeDialogBinding.rootView);
                                            final AlertDialog create = builder.create();
                                            // Tapping outside closes the dialog without any theme
                                            // being chosen.
                                            create.setCanceledOnTouchOutside(true);
                                            // The window is styled and shown only while the
                                            // activity is not finishing; the binding, selection
                                            // marks and listeners below are set up either way.
                                            if (!mainActivity.isFinishing()) {
                                                Window window = create.getWindow();
                                                // Throws if the dialog has no window or the window
                                                // has no attributes, before any styling is applied.
                                                Intrinsics.checkNotNull(window != null ? window.getAttributes() : null);
                                                final ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                                // A transparent background inset by 20 pixels on
                                                // each side replaces the default dialog frame and
                                                // leaves clear space around the card.
                                                final InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                                                Window window2 = create.getWindow();
                                                Intrinsics.checkNotNull(window2);
                                                window2.setBackgroundDrawable(insetDrawable);
                                                create.show();
                                            }
                                            PreferenceHelper instance = PreferenceHelper.getInstance(mainActivity);
                                            // -1 follows the system theme, 1 is light, 2 is dark
                                            int theme = instance.preferences.getInt("DEFAULT_TEHEME", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                                            // Exactly one image gets ic_selected_sort: imageView2
                                            // for follow-system, imageView3 for light, imageView
                                            // for dark. Any other stored value leaves the images
                                            // as the layout defines them.
                                            if (theme == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                                                imageView2.setImageResource(R.drawable.ic_selected_sort);
                                                imageView.setImageResource(R.drawable.ic_unselected_sort);
                                                imageView3.setImageResource(R.drawable.ic_unselected_sort);
                                            } else if (theme == AppCompatDelegate.MODE_NIGHT_NO) {
                                                imageView2.setImageResource(R.drawable.ic_unselected_sort);
                                                imageView.setImageResource(R.drawable.ic_unselected_sort);
                                                imageView3.setImageResource(R.drawable.ic_selected_sort);
                                            } else if (theme == AppCompatDelegate.MODE_NIGHT_YES) {
                                                imageView2.setImageResource(R.drawable.ic_unselected_sort);
                                                imageView.setImageResource(R.drawable.ic_selected_sort);
                                                imageView3.setImageResource(R.drawable.ic_unselected_sort);
                                            }
                                            // Both the label and the image of each of the three
                                            // options get a listener, and each receives the
                                            // activity, the dialog and the binding.
                                            textView2.setOnClickListener(new SystemThemeClickListener(mainActivity, create, themeDialogBinding));
                                            themeDialogBinding.darkTheme.setOnClickListener(new DarkThemeClickListener(mainActivity, create, themeDialogBinding));
                                            textView3.setOnClickListener(new LightThemeClickListener(mainActivity, create, themeDialogBinding));
                                            imageView2.setOnClickListener(new SystemThemeSelectListener(mainActivity, create, themeDialogBinding));
                                            imageView.setOnClickListener(new DarkThemeSelectListener(mainActivity, create, themeDialogBinding));
                                            imageView3.setOnClickListener(new LightThemeSelectListener(mainActivity, create, themeDialogBinding));
                                            // Returning here skips the missing-view exception that
                                            // follows the nested checks.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven lookups failed; the message carries the
                // resource name of the view recorded in missingId.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else if (id == 5) {
                // Explicit intent to the AppLocalization activity within this app.
                mainActivity.startActivity(new Intent(mainActivity, AppLocalization.class));
            }
        } else {
            // popupMenuMore is null here; this call throws UninitializedPropertyAccessException
            // naming the property, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuMore");
            throw null;
        }
    }
}
