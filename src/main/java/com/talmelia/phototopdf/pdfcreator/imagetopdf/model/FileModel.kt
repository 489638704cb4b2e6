/*
 * Serializable pairing of a File with a nullable integer type, both defaulted.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.model

import androidx.annotation.Keep
import java.io.File
import java.io.Serializable

@Keep
data class FileModel(var name: File = File(""), var type: Int? = null) : Serializable {
    companion object {
        /**
         * Sole named constant for the type field.
         */
        val Video = 1
    }
}
