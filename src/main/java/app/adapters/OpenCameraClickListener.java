package app.adapters;

import android.view.View;

import app.ads.Intrinsics;
import functions.VoidCallback;

/**
 * Hands a tap on the camera tile to the open-camera callback.
 */
public final class OpenCameraClickListener implements View.OnClickListener {
    public final VoidCallback callback;

    public OpenCameraClickListener(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        VoidCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$OpenCameraCallBack");
        callback.invoke();
    }
}
