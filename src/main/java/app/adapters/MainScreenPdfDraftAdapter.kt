/*
 * Lists saved drafts and PDFs on the main screen, followed by one trailing empty row. getItemCount
 * adds one to pdfList's size, and getItemViewType gives the last position the empty type.
 * onCreateViewHolder and onBindViewHolder branch on that type, and the empty row has no data
 * bound. Each draft row reads its selection state from selectionTracker by the model's name and
 * shows a thumbnail from its first image. Its buttons and card taps go to itemClickListener
 * through listener objects that capture the row's position. MainScreenPdfDraftItemDetailsLookup
 * exposes only draft rows to the selection library.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import actions.ImageAction
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.MainPdfEmptyItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel
import com.talmelia.phototopdf.pdfcreator.imagetopdf.databinding.MainPdfDraftItemBinding
import utils.getDefColor
import java.util.Objects

class MainScreenPdfDraftAdapter(private var itemClickListener: (ImageAction, ImagesModel, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_PDF = 0
    private val VIEW_TYPE_EMPTY = 1

    var selectionTracker: SelectionTracker<String>? = null

    /**
     * removeItem changes this list in place; any other change to it must be followed by a notify
     * call on the adapter.
     */
    @JvmField
    var pdfList: ArrayList<ImagesModel> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The empty row at position pdfList.size falls through with nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_PDF) {
            val imagesModel: ImagesModel = this.pdfList[position]

            val bHolder = holder as MainScreenPdfDraftViewHolder


            val pdfModel = pdfList[position]

            val clickInterface = itemClickListener

            // selectionTracker must be set before the first bind, or the !! throws. Rows are keyed
            // by name, so two drafts with the same name are selected together.
            val isSelected = selectionTracker?.isSelected(imagesModel.name)!!

            // Both colours are resolved from theme attributes on each bind. A selected card takes
            // deleteselected, and an unselected one takes card_bg_color.
            val deleteSelectedBg = bHolder.binding.root.getDefColor(R.attr.deleteselected)
            val cardViewBg = bHolder.binding.root.getDefColor(R.attr.card_bg_color)
            bHolder.binding.cardView.setBackgroundColor(if (!isSelected) cardViewBg else deleteSelectedBg)


            bHolder.binding.tvPdfName.text = pdfModel.name
            bHolder.binding.tvPdfDate.text = pdfModel.date
            bHolder.binding.tvNoOfImages.text = pdfModel.NoImages





            // isPdf and isPasswordProtected must be non-null. Every branch sets all four views, so
            // a recycled row shows nothing of its previous item. A locked PDF hides the thumbnail
            // and offers ic_unlock_pdf, an unlocked PDF shows the thumbnail with ic_password, and
            // a draft gets neither the password button nor the PDF badge.
            if (pdfModel.isPdf!!) {
                bHolder.binding.btnPassword.visibility = VISIBLE
                bHolder.binding.icIsPdf.visibility = VISIBLE
                if (pdfModel.isPasswordProtected!!) {
                    bHolder.binding.ivLock.visibility = VISIBLE
                    bHolder.binding.ivImgThumbnailLayout.visibility = INVISIBLE
                    bHolder.binding.btnPassword.setImageResource(R.drawable.ic_unlock_pdf)
                } else {
                    bHolder.binding.ivLock.visibility = GONE
                    bHolder.binding.ivImgThumbnailLayout.visibility = VISIBLE
                    bHolder.binding.btnPassword.setImageResource(R.drawable.ic_password)
                }
            } else {
                bHolder.binding.icIsPdf.visibility = INVISIBLE
                bHolder.binding.btnPassword.visibility = GONE
                bHolder.binding.ivLock.visibility = GONE
                bHolder.binding.ivImgThumbnailLayout.visibility = VISIBLE
                bHolder.binding.btnPassword.setImageResource(R.drawable.ic_password)
            }





            // glide image load
            val requestOptions =
                RequestOptions().transform(CenterCrop(), RoundedCorners(3))

            // Only the first image is used as the thumbnail, decoded at 120x120; with no images
            // a reused row's previous thumbnail is cleared.
            if (pdfModel.imagesList.size > 0) {
                // Loads a bitmap with GIF animation disabled and delivers it to ImageBitmapTarget
                // for this holder, not straight into the ImageView. As in the other adapters, only
                // Glide's disk cache is used.
                val multiTransform =
                    Glide.with(bHolder.binding.ivImgThumbnail.context)
                        .asBitmap()
                        .override(120, 120)
                        .load(pdfModel.imagesList[0].imagesPath)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .set(GifOptions.DISABLE_ANIMATION, true)

                multiTransform.into(ImageBitmapTarget(bHolder))


            } else {
                bHolder.binding.ivImgThumbnail.setImageDrawable(null)
            }


            // Each listener gets the holder, the shared callback, the model and the position as of
            // this bind. That position stays fixed until the row is bound again.
            bHolder.binding.btnPassword.setOnClickListener(
                PasswordClickListener(
                    bHolder,
                    clickInterface,
                    pdfModel,
                    position
                )
            )

            bHolder.binding.btnShare.setOnClickListener(
                ShareClickListener(
                    bHolder,
                    clickInterface,
                    pdfModel,
                    position
                )
            )

            bHolder.binding.btnEdit.setOnClickListener(
                ImageEditClickListener(
                    bHolder,
                    clickInterface,
                    pdfModel,
                    position
                )
            )

            bHolder.binding.btnDelete.setOnClickListener(
                ImageDeleteClickListener(
                    bHolder,
                    clickInterface,
                    pdfModel,
                    position
                )
            )



            bHolder.binding.cardView.setOnClickListener(
                ImageItemClickListener(
                    bHolder,
                    clickInterface,
                    pdfModel,
                    position
                )
            )
        }
    }

    /**
     * Draft rows get a binding assembled with findChildViewById, which throws on any missing
     * child; the root serves as both the binding root and its cardView. Any other view type gets
     * the empty-row layout, whose root must be a ConstraintLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_PDF) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.main_pdf_draft_item,
                    parent,
                    false
                )

            // Fails with the resource name of a missing child view
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val btnDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.btnDelete)
                ?: throw missingView(R.id.btnDelete)
            val btnEdit = ViewBindings.findChildViewById<ImageView>(view, R.id.btnEdit)
                ?: throw missingView(R.id.btnEdit)
            val btnLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnLayout)
                ?: throw missingView(R.id.btnLayout)
            val btnPassword = ViewBindings.findChildViewById<ImageView>(view, R.id.btnPassword)
                ?: throw missingView(R.id.btnPassword)
            val btnShare = ViewBindings.findChildViewById<ImageView>(view, R.id.btnShare)
                ?: throw missingView(R.id.btnShare)
            val icIsPdf = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_IsPdf)
                ?: throw missingView(R.id.ic_IsPdf)
            val ivImgThumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_imgThumbnail)
                ?: throw missingView(R.id.iv_imgThumbnail)
            val ivImgThumbnailLayout = ViewBindings.findChildViewById<CardView>(view, R.id.iv_imgThumbnail_layout)
                ?: throw missingView(R.id.iv_imgThumbnail_layout)
            val ivLock = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_Lock)
                ?: throw missingView(R.id.iv_Lock)
            val cardView = view as CardView
            val tvNoOfImages = ViewBindings.findChildViewById<TextView>(view, R.id.tv_noOfImages)
                ?: throw missingView(R.id.tv_noOfImages)
            val tvPdfDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_pdfDate)
                ?: throw missingView(R.id.tv_pdfDate)
            val tvPdfName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_pdfName)
                ?: throw missingView(R.id.tv_pdfName)

            return MainScreenPdfDraftViewHolder(
                MainPdfDraftItemBinding(
                    cardView,
                    btnDelete,
                    btnEdit,
                    btnLayout,
                    btnPassword,
                    btnShare,
                    icIsPdf,
                    ivImgThumbnail,
                    ivImgThumbnailLayout,
                    ivLock,
                    cardView,
                    tvNoOfImages,
                    tvPdfDate,
                    tvPdfName

                )
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.main_pdf_empty_item,
                    parent,
                    false
                )
            return MainScreenPdfDraftEmptyViewHolder(
                MainPdfEmptyItemBinding(
                    Objects.requireNonNull(view, "rootView") as ConstraintLayout
                )
            )
        }
    }

    /**
     * With notifyItemRemoved alone, later rows' listeners would keep their old positions;
     * notifyDataSetChanged rebinds them. For example, removing position 1 of 4 moves the draft at
     * position 2 to position 1, and only a rebind gives its listeners 1. An out-of-range position
     * throws from removeAt.
     */
    fun removeItem(position: Int) {
        pdfList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With 3 drafts this returns 4, and position 3 is the empty row; an empty pdfList still
        // shows that row.
        return this.pdfList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == pdfList.size) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_PDF
        }
    }


    /**
     * Item details for selection come from DraftNameItemDetails, built from this holder and its
     * adapter.
     */
    inner class MainScreenPdfDraftViewHolder(val binding: MainPdfDraftItemBinding ) :
        RecyclerView.ViewHolder(binding.root) {

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            DraftNameItemDetails(this, this@MainScreenPdfDraftAdapter)
    }

    class MainScreenPdfDraftItemDetailsLookup(private val recyclerView: RecyclerView) :
        ItemDetailsLookup<String>() {


        override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                // The empty row's holder is not a draft holder, so a touch on it, or on no row at
                // all, returns null.
                if (recyclerView.getChildViewHolder(view) is MainScreenPdfDraftViewHolder) {
                    val viewHolder =
                        recyclerView.getChildViewHolder(view) as MainScreenPdfDraftViewHolder
                    return viewHolder.getItemDetails()
                }
            }
            return null
        }
    }

    /**
     * Holds the trailing empty row; nothing is bound to it.
     */
    class MainScreenPdfDraftEmptyViewHolder(binding: MainPdfEmptyItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
