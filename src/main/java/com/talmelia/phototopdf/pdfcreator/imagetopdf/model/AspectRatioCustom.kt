/*
 * Mutable holder of two ratio integers, two more integers and a label.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.model

import androidx.annotation.Keep

@Keep
data class AspectRatioCustom(
    var xRatio :Int, var yRatio :Int, var unSelected:Int,var selected :Int,var text :String
)
