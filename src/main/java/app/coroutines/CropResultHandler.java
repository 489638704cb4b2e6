package app.coroutines;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the path of the cropped image. An empty path leaves the screen as it is.
 */
public final class CropResultHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditImageActivity activity;

    public CropResultHandler(EditImageActivity editImageActivity) {
        super(1);
        this.activity = editImageActivity;
    }

    @Override
    public Unit invoke(String path) {
        // A null path throws here, before the try, so the catch does not cover it.
        Intrinsics.checkNotNullParameter(path, "it");
        try {
            // An empty path does nothing; any other path (the cropped image's) reloads the pager's
            // pages and pops one back-stack entry if there is one.
            if (!(path.length() == 0)) {
                this.activity.getViewPagerImgAdapter().notifyDataSetChanged();
                if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    this.activity.getSupportFragmentManager().popBackStack();
                }
            }
        } catch (Exception e) {
            // A failed reload or pop is only printed, and Unit is still returned.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
