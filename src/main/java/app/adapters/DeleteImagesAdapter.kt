/*
 * Feeds a RecyclerView of queued images where the user marks which ones to delete, with each row
 * keyed by its image path. setList copies the given images into queueList and redraws.
 * onBindViewHolder reads that list, asks the shared selectionTracker whether the row's path is
 * selected to pick the delete icon, and loads the image through Glide. Touches reach the selection
 * library through DeleteItemDetailsLookup, which maps the view under a touch to its holder's item
 * details. setList must run before the RecyclerView first asks for a count, because getItemCount
 * dereferences queueList directly.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.DeleteImageItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue

class DeleteImagesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setList replaces this with a fresh copy, so later changes to the caller's list do not show
     * until setList is called again.
     */
    @JvmField
    var queueList: ArrayList<ImageQueue>? = null

    /**
     * Selection keys are image paths, matching what onBindViewHolder checks.
     */
    @JvmField
    var selectionTracker: SelectionTracker<String>? = null

    /** Shows these images; the adapter keeps its own list of them. */
    fun setList(list: List<ImageQueue>?) {
        queueList = list?.let { ArrayList(it) }
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deleteItemViewHolder = holder as DeleteViewHolder

        val list = queueList!!
        val images = list[position]

        // The icon and the image are set only inside this block, so while no tracker is attached a
        // row gets only its click listener.
        selectionTracker?.apply {
            val imagesModel = queueList?.get(position)

            val imgPath: String = imagesModel?.imagesPath!!


            // Both outcomes set the icon, so a recycled row never keeps the previous item's
            // selected look.
            val isSelected: Boolean = this.isSelected(images.imagesPath)



            deleteItemViewHolder.binding.ivSetImgNo.setImageResource(
                if (!isSelected) {
                    R.drawable.ic_delete_unselected
                } else {
                    R.drawable.ic_delete_selected
                }
            )


            // glide image load
            val requestOptions =
                RequestOptions().transform(CenterCrop(), RoundedCorners(12))

            // CenterCrop runs before RoundedCorners, so the 12 px corners are cut on the cropped
            // image. Results go to Glide's disk cache but not its memory cache, so each bind reads
            // from disk.
            Glide.with(deleteItemViewHolder.itemView.context)
                .load(imgPath)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(deleteItemViewHolder.binding.ivSetImage)



        }



        // This is set on every bind, outside the tracker block, so each row's click reaches
        // ImageQueueClickListener with this adapter and the row's current image.
        deleteItemViewHolder.itemView.setOnClickListener(
            ImageQueueClickListener(
                this,
                images
            )
        )

    }
    /**
     * Inflates delete_image_itemview and fills DeleteImageItemBinding by hand. A layout lacking
     * any of the three child views throws here, and a root that is not a ConstraintLayout fails
     * the cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.delete_image_itemview, parent, false)

        // Fails with the resource name of a missing child view
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivSetImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_setImage)
            ?: throw missingView(R.id.iv_setImage)
        val ivSetImageLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.iv_setImage_layout)
            ?: throw missingView(R.id.iv_setImage_layout)
        val ivSetImgNo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_setImgNo)
            ?: throw missingView(R.id.iv_setImgNo)

        val rootView = view as ConstraintLayout
        return DeleteViewHolder(

            DeleteImageItemBinding(
                rootView,
                ivSetImage,
                ivSetImageLayout,
                ivSetImgNo

            )

        )
    }

    override fun getItemCount(): Int {
        return this.queueList!!.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an id follows the slot rather than the image when the list
        // changes.
        return position.toLong()
    }




    inner class DeleteViewHolder(val binding : DeleteImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            ImagePathItemDetails(this, this@DeleteImagesAdapter)
    }


    class DeleteItemDetailsLookup(val recyclerView: RecyclerView):
        ItemDetailsLookup<String>() {
        /**
         * onCreateViewHolder creates only DeleteViewHolder instances, so the cast meets no other
         * type; a touch over no row returns null.
         */
        override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                val viewHolder =
                    recyclerView.getChildViewHolder(view) as DeleteViewHolder
                return viewHolder.getItemDetails()
            }
            return null
        }
    }
}
