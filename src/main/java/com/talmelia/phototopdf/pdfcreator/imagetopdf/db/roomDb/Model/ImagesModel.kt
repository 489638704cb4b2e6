/*
 * Serializable record of one saved document: text metadata, PDF and password flags, and its
 * ImageQueue entries. Only imagesList has no default and must be supplied.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ImagesModel(
    var id: Int = 0,
    var name: String? = "",
    var date: String? = "",
    var NoImages: String? = "",
    var fileSize: String? = "",
    var isPdf: Boolean? = false,
    var isPasswordProtected: Boolean? = false,
    var passwordValue: String = "",
    var imagesList: List<ImageQueue>,
) : Serializable
