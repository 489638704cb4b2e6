/*
 * Immutable record of an id, icon, title and separator flag.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.model

import androidx.annotation.Keep

@Keep
data class IconPowerMenuItem(
    val id: Int,
    val icon: Int,
    val title: String,
    val showSeparator: Boolean
)
