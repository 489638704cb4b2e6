/*
 * Glide target that puts a loaded bitmap into a draft row's thumbnail ImageView.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageBitmapTarget extends CustomTarget<Bitmap> {
    public final MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder;

    public ImageBitmapTarget(MainScreenPdfDraftAdapter.MainScreenPdfDraftViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        holder.getBinding().ivImgThumbnail.setImageBitmap(resource);
    }

    /**
     * Glide calls this when the request is cleared; setting the given drawable, which may be null,
     * stops the view from showing a bitmap Glide may reuse.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
        holder.getBinding().ivImgThumbnail.setImageDrawable(drawable);
    }
}
