/*
 * Serializable holder of one image path; its id is declared in the body, so equals, hashCode and
 * copy ignore it.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ImageQueue(
    var imagesPath: String,
) : Serializable {
    var id = 0
}
