/*
 * Handles the one-time result of a delete on the main screen: when the wrapped Event carries true,
 * it shows a localized toast, reloads items from the database through the view model, hides the
 * selection count, resets the delete icon, clears the selection tracker and restores the main
 * toolbar.
 */
package app.coroutines;

import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.pdf.utils.PdfUiHelper;
import kotlin.Unit;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.selection.SelectionTracker;

public final class DeleteCompleteAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public DeleteCompleteAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A null content skips all UI work, and a false value does too, so only a true result
        // changes the screen.
        Boolean flag = (Boolean) ((Event) obj).getContentIfNotHandled();
        if (flag != null) {
            MainActivity mainActivity = this.activity;
            boolean booleanValue = flag.booleanValue();
            if (booleanValue) {
                String localizedMsg = mainActivity.getString(R.string.all_files_deleted);
                Intrinsics.checkNotNullExpressionValue(localizedMsg, "getString(R.string.all_files_deleted)");
                PdfUiHelper.showCustomToast(mainActivity, localizedMsg);
                mainActivity.getViewModel().getImagesFromDb();
                // The count label hides along with the cleared selection.
                mainActivity.getMainBinding().selectedCountText.setVisibility(View.GONE);
                mainActivity.getMainBinding().deleteIcon.setImageResource(R.drawable.ic_unselected_delete);
                SelectionTracker<String> selectionTracker2 = mainActivity.selectionTracker;
                // The tracker may not be set up yet; a null tracker skips only the clear, and the
                // main toolbar is still restored.
                if (selectionTracker2 != null) {
                    selectionTracker2.clearSelection();
                }
                mainActivity.showMainToolbar();
            }
        }
        return Unit.INSTANCE;
    }
}
