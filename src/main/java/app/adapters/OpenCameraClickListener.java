/*
 * Click handler that calls a stored no-argument callback on every click; ImageListAdapter uses it
 * for the camera tile at the end of the image list.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class OpenCameraClickListener implements View.OnClickListener {
    public final Function0 callback;

    public OpenCameraClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$OpenCameraCallBack");
        callback.invoke();
    }
}
