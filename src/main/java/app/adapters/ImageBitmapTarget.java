package app.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ads.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that puts the loaded bitmap straight into the row's image view.
 */
public final class ImageBitmapTarget extends CustomTarget<Bitmap> {
    public final ImageListHost.ImageItemHolder holder;

    public ImageBitmapTarget(ImageListHost.ImageItemHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        holder.binding.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        holder.binding.imageView.setImageDrawable(drawable);
    }
}
