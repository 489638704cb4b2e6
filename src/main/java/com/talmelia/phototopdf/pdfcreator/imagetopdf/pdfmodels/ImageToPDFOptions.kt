package com.talmelia.phototopdf.pdfcreator.imagetopdf.pdfmodels

/**
 * What CreatePdf makes: the images, one page each in this order, the PDF's name (without ".pdf"), and its password
 * when it is locked.
 */
class ImageToPDFOptions {
    var imagesUri: ArrayList<String> = ArrayList()
    var outFileName: String? = null
    /**
     * The password matters only while this is true.
     */
    var isPasswordProtected: Boolean = false
    var password: String? = null
}
