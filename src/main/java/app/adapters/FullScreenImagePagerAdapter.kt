/*
 * Supplies ViewPager pages, one full-screen image per ImageQueue entry. instantiateItem inflates
 * fullscreen_image_layout, starts a Glide load of the entry's path, and returns the page view
 * itself as the page key. isViewFromObject matches that key by identity, and destroyItem removes
 * it from the pager. getItemPosition makes the pager rebuild every page on each data change.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue

class FullScreenImagePagerAdapter(private var imageList: List<ImageQueue>) : PagerAdapter() {

    override fun destroyItem(group: ViewGroup, position: Int, `object`: Any) {
        group.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as gone, so notifyDataSetChanged destroys and re-creates
        // all pages instead of keeping stale ones.
        return POSITION_NONE
    }


    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        val inflater = group.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = inflater.inflate(R.layout.fullscreen_image_layout, group, false)

        val fullImage = itemView.findViewById<ImageView>(R.id.iv_FullImage)!!
        try{
            if ((imageList != null) && (imageList!!.size >= position)) {
                val imagesModel: ImageQueue  =  imageList!![position]


                if (imagesModel!=null){
                    if (imagesModel.imagesPath!=null) {

                        // glide image load
                        Glide.with(
                            group.context)
                            .load(imagesModel.imagesPath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .into(fullImage)

                        // The page joins the pager only when its entry has a path; the view is
                        // returned either way.
                        group.addView(itemView)
                    }
                }
            }

        }catch (e : Exception){
            // the page stays empty when the image cannot be shown
        }


        return itemView
    }


}
