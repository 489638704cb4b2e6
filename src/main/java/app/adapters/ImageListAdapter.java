/*
 * Shows the images of one selected document as numbered, rounded thumbnails, followed by a single
 * camera tile at the end of the list. getItemCount adds one slot to imageQueue, and
 * getItemViewType maps that last slot to cameraViewType and every other position to 0.
 * onCreateViewHolder and onBindViewHolder branch on the same two types. Tapping a thumbnail sends
 * selectedImage and the tapped position to editCallback, and tapping the camera tile calls
 * openCameraCallback.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ImagesViewItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.ImageItemBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The document whose images are listed. It is the model passed to editCallback with the tapped
     * position, and it must be set before any thumbnail is bound.
     */
    public ImagesModel selectedImage;
    public Function2<? super ImagesModel, ? super Integer, Unit> editCallback;
    public Function0<Unit> openCameraCallback;
    /**
     * Fixed at 1 in the constructor; thumbnails use type 0, so the two types never collide.
     */
    public final int cameraViewType;
    /**
     * One entry per thumbnail: positions 0 to size-1 index it directly, and position size is the
     * camera tile. Replacing or changing it requires notifying the adapter.
     */
    public ArrayList<ImageQueue> imageQueue;

    public ImageListAdapter(Function2<? super ImagesModel, ? super Integer, Unit> editCallback, Function0<Unit> openCameraCallback) {
        this.editCallback = editCallback;
        this.openCameraCallback = openCameraCallback;
        imageQueue = new ArrayList<>();
        cameraViewType = 1;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImagesViewItemBinding binding;

        public ImageViewHolder(ImagesViewItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class CameraViewHolder extends RecyclerView.ViewHolder {
        public ImageItemBinding binding;

        public CameraViewHolder(ImageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the camera tile. With 3 images the count is 4: positions 0-2 are
        // thumbnails and position 3 is the camera tile. An empty queue still shows the camera tile
        // alone.
        return imageQueue.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == imageQueue.size()) {
            return cameraViewType;
        }
        return 0; //ImageViewType
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 0 is a thumbnail; any other type falls through to the camera layout below.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_view_item, parent, false);
            // missingId is advanced before each lookup, so the exception names the first of the
            // three required child views that is absent.
            int missingId = R.id.iv_setImage;
            ImageView ivImage = ViewBindings.findChildViewById(inflate, R.id.iv_setImage);
            if (ivImage != null) {
                missingId = R.id.iv_setImage_layout;
                RelativeLayout lvImage = ViewBindings.findChildViewById(inflate, R.id.iv_setImage_layout);
                if (lvImage != null) {
                    missingId = R.id.iv_setImgNo;
                    TextView imgNumberText = ViewBindings.findChildViewById(inflate, R.id.iv_setImgNo);
                    if (imgNumberText != null) {
                        ImagesViewItemBinding binding = new ImagesViewItemBinding((ConstraintLayout) inflate, ivImage, lvImage, imgNumberText);
                        return new ImageViewHolder(binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_view_item, parent, false);
        int missingId = R.id.ic_camera;
        ImageView icCamera = ViewBindings.findChildViewById(inflate, R.id.ic_camera);
        if (icCamera != null) {
            missingId = R.id.iv_setImagecamera;
            ImageView ivSetImageCamera = ViewBindings.findChildViewById(inflate, R.id.iv_setImagecamera);
            if (ivSetImageCamera != null) {
                missingId = R.id.tv_addName;
                TextView tvAddName = ViewBindings.findChildViewById(inflate, R.id.tv_addName);
                if (tvAddName != null) {
                    ImageItemBinding binding = new ImageItemBinding((ConstraintLayout) inflate, icCamera, ivSetImageCamera, tvAddName);
                    return new CameraViewHolder(binding);
                }
            }
        }
        // Same pattern for the camera layout: the message names the first of icCamera,
        // iv_setImagecamera or tv_addName that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            Function2 function2 = editCallback;
            String path = imageQueue.get(position).getImagesPath();
            ImagesModel model = selectedImage;

            // Throws NullPointerException while selectedImage is null, so a thumbnail can only be
            // bound after the owner has set it.
            Intrinsics.checkNotNull(model);

            Intrinsics.checkNotNullParameter(function2, "editImageCallBack");
            Intrinsics.checkNotNullParameter(path, "images");

            // Center-crop runs first, then the corners are rounded with a 12-pixel radius, so the
            // rounding applies to the cropped result.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12));
            Intrinsics.checkNotNullExpressionValue(options, "requestOptions.transform…op(), RoundedCorners(12))");

            // Each bind reloads from Glide's disk cache instead of its memory cache, and the
            // loading drawable shows until the image arrives.
            Glide.with(imageHolder.itemView.getContext()).load(path).placeholder(R.drawable.ic_loading).apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imageHolder.binding.imageView);
            // Numbers are 1-based: position 0 shows 1 and position 2 shows 3.
            imageHolder.binding.numberText.setText((position + 1) + "");
            // The click reports the whole selectedImage model plus the tapped position, not the
            // queue entry itself.
            imageHolder.binding.imageLayout.setOnClickListener(new ImageCallClickListener(function2, model, position));
        } else if (viewType == cameraViewType) {
            CameraViewHolder cameraHolder = (CameraViewHolder) holder;
            Function0<Unit> callback = openCameraCallback;
            Intrinsics.checkNotNullParameter(callback, "OpenCameraCallBack");

            // The camera tile's click only runs openCameraCallback and passes no position or
            // model.
            cameraHolder.binding.imageView.setOnClickListener(new OpenCameraClickListener(callback));
        }
    }
}
