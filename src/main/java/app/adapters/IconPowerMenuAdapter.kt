/*
 * Draws PowerMenu rows, each showing an icon and a title from an IconPowerMenuItem, in the layout
 * resource passed to the constructor.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R
import com.talmelia.phototopdf.pdfcreator.imagetopdf.model.IconPowerMenuItem
import com.skydoves.powermenu.MenuBaseAdapter

internal class IconPowerMenuAdapter(private val layoutResId: Int) : MenuBaseAdapter<IconPowerMenuItem>() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        var view = convertView

        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(layoutResId, parent, false)
        }

        val item = getItem(position) as IconPowerMenuItem

        // The layout must contain iconCloseTab and titleCloseTab; if either is missing, this
        // throws.
        view!!.findViewById<ImageView>(R.id.iconCloseTab)!!.setImageResource(item.icon)
        view.findViewById<TextView>(R.id.titleCloseTab)!!.setText(item.title)

        // The base adapter receives the filled view after the icon and title are set. Its return
        // value is ignored, and this same view is returned.
        super.getView(position, view, parent)
        return view
    }
}
