/*
 * Click handler that hands an ImagesModel and position, both fixed when the item was bound, to a
 * two-argument callback on every click. It keeps no other state and leaves the view enabled
 * between taps.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import kotlin.jvm.functions.Function2;

public final class ImageCallClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final ImagesModel model;

    public final int position;

    public ImageCallClickListener(Function2 callback, ImagesModel model, int position) {
        this.callback = callback;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = callback;
        ImagesModel model = this.model;
        int position = this.position;
        Intrinsics.checkNotNullParameter(function2, "$editImageCallBack");
        Intrinsics.checkNotNullParameter(model, "$model");

        function2.invoke(model, position);
    }
}
