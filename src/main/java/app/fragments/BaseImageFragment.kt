/*
 * Gives fragments typed access to their host activity as MainActivity or EditImageActivity, null
 * when detached, and a no-op click handler subclasses can override.
 */
package app.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.EditImageActivity
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity

open class BaseImageFragment : Fragment(), View.OnClickListener {
    val mainActivity: MainActivity?
        get() = if (activity != null) activity as MainActivity
        else null

    val editActivity: EditImageActivity?
        get() = if (activity != null) activity as EditImageActivity
        else null

    override fun onClick(v: View?) {}
}
