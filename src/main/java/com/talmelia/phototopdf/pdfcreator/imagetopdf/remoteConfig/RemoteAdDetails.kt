/*
 * Gson-mapped wrapper around one integer under the JSON key value, defaulting to 0.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("value")
val value:Int=0)
