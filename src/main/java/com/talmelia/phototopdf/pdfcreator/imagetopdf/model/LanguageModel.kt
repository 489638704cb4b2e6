/*
 * Immutable pairing of two strings, a name and a code.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.model

import androidx.annotation.Keep

@Keep
data class LanguageModel(
    val name: String,
    val code: String
)
