package app.coroutines2

import android.view.View
import androidx.fragment.app.Fragment
import app.coroutines.BaseFileActivity
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

open class BaseImageFragment : Fragment(), View.OnClickListener {
    /**
     * The cast throws if the host activity is not a MainActivity; null only when detached.
     */
    val mainActivity: MainActivity?
        get() = if (activity != null) activity as MainActivity
        else null

    /**
     * Same cast rule for the image editor, typed as its base class until EditImageActivity joins the build.
     */
    val editActivity: BaseFileActivity?
        get() = if (activity != null) activity as BaseFileActivity
        else null

    override fun onClick(v: View?) {}
}
