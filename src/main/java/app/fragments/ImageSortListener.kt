/*
 * Reorders the current PDF's image queue when a sort option is picked, then shows and saves that
 * order. onSortSelected maps codes 0–5 to a comparator and sorts the fragment model's list in
 * place. It then hands that same list object to the adapter, redraws it, and passes the order to
 * the view model. Each comparator turns an entry's path into a File and compares either the
 * lowercased file name or lastModified. The descending versions swap the operands.
 */
package app.fragments

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue
import config.AppConfig
import listeners.SortListener

import java.io.File
import java.util.Collections
import java.util.Comparator

class ImageSortListener(
    private val fragment: ImageToPdfFragment
) : SortListener {
    override fun onSortSelected(sortType: Int) {
        // The queued paths are absolute, so no folder is joined to them: File(null, path) is the
        // path itself, and the date orders read the files' own dates.
        val basePath: String? = null
        // The list is sorted in place, so the model, the adapter and the view model all see the
        // same reordered object.
        val imageList = fragment.currentModel?.imagesList
        // Any other code leaves the order unchanged, but the list is still pushed to the adapter
        // and the view model.
        when (sortType) {
            0 -> Collections.sort(imageList, NameAscComparator(basePath))
            1 -> Collections.sort(imageList, ModifiedAscComparator(basePath))
            2 -> Collections.sort(imageList, ModifiedAscFallbackComparator(basePath))
            3 -> Collections.sort(imageList, NameDescComparator(basePath))
            4 -> Collections.sort(imageList, ModifiedDescComparator(basePath))
            5 -> Collections.sort(imageList, ModifiedDescFallbackComparator(basePath))
        }
        fragment.imageAdapter?.let {
            // The cast needs the model's list to be an ArrayList at runtime.
            it.imageQueue = imageList as ArrayList<ImageQueue>
            it.notifyDataSetChanged()
        }
        fragment.viewModel.updateSortImageList(AppConfig.pdfName, imageList!!)
    }

    class NameAscComparator(val basePath: String?) : Comparator<ImageQueue> {
        override fun compare(img1: ImageQueue?, img2: ImageQueue?): Int {
            val file1 = File(basePath, img1?.imagesPath)
            val file2 = File(basePath, img2?.imagesPath)
            // Only the last path segment is compared, ignoring case: "a.png" sorts before "B.jpg".
            // Collections.sort is stable, so equal names keep their queue order.
            return file1.name.lowercase().compareTo(file2.name.lowercase())
        }
    }

    class ModifiedAscComparator(val basePath: String?) : Comparator<ImageQueue> {
        override fun compare(img1: ImageQueue?, img2: ImageQueue?): Int {
            val file1 = File(basePath, img1?.imagesPath)
            val file2 = File(basePath, img2?.imagesPath)
            // lastModified gives 0 for a missing file, so such entries come first here.
            return file1.lastModified().compareTo(file2.lastModified())
        }
    }

    class ModifiedAscFallbackComparator(val basePath: String?) : Comparator<ImageQueue> {
        override fun compare(img1: ImageQueue?, img2: ImageQueue?): Int {
            val file1 = File(basePath, img1?.imagesPath)
            val file2 = File(basePath, img2?.imagesPath)
            return file1.lastModified().compareTo(file2.lastModified())
        }
    }

    class NameDescComparator(val basePath: String?) : Comparator<ImageQueue> {
        override fun compare(img1: ImageQueue?, img2: ImageQueue?): Int {
            val file1 = File(basePath, img1?.imagesPath)
            val file2 = File(basePath, img2?.imagesPath)
            // The operands are swapped from NameAscComparator, which reverses the name order.
            return file2.name.lowercase().compareTo(file1.name.lowercase())
        }
    }

    class ModifiedDescComparator(val basePath: String?) : Comparator<ImageQueue> {
        override fun compare(img1: ImageQueue?, img2: ImageQueue?): Int {
            val file1 = File(basePath, img1?.imagesPath)
            val file2 = File(basePath, img2?.imagesPath)
            // Newest files come first, and missing files (0) go last.
            return file2.lastModified().compareTo(file1.lastModified())
        }
    }

    class ModifiedDescFallbackComparator(val basePath: String?) : Comparator<ImageQueue> {
        override fun compare(img1: ImageQueue?, img2: ImageQueue?): Int {
            val file1 = File(basePath, img1?.imagesPath)
            val file2 = File(basePath, img2?.imagesPath)
            return file2.lastModified().compareTo(file1.lastModified())
        }
    }
}
