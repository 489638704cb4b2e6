package com.talmelia.phototopdf.pdfcreator.imagetopdf.utils

import android.os.Handler
import android.os.Looper

import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import com.talmelia.phototopdf.pdfcreator.imagetopdf.pdfmodels.ImageToPDFOptions

import listeners.PdfCreationListener

import java.io.File
import java.io.FileOutputStream

/**
 * Writes the options' images into "<outFileName>.pdf" in parentPath, one page per image at the image's size, locked
 * with the password when one is set. The listener hears at once that it started; the writing runs off the main
 * thread and the result (with the file's path) comes back on the main thread.
 */
class CreatePdf(
    private val options: ImageToPDFOptions,
    private val parentPath: String,
    private val listener: PdfCreationListener
) {
    fun execute() {
        // Called on the caller's thread, before any file is touched.
        listener.onPdfCreationStarted()
        val pdf = File(parentPath, "${options.outFileName}.pdf")
        Thread {
            val created = write(pdf)
            // The result always comes back on the main thread. The path is passed even on failure,
            // when the file has been deleted.
            Handler(Looper.getMainLooper()).post { listener.onPdfCreated(created, pdf.absolutePath) }
        }.start()
    }

    private fun write(pdf: File): Boolean {
        // With no images, false is returned before any file is created.
        if (options.imagesUri.isEmpty()) return false
        return try {
            // The mkdirs result is not checked. A directory that cannot be made fails in
            // FileOutputStream and lands in the catch.
            pdf.parentFile?.mkdirs()
            FileOutputStream(pdf).use { out ->
                val document = Document()
                val writer = PdfWriter.getInstance(document, out)
                if (options.isPasswordProtected) {
                    val secret = options.password.orEmpty().toByteArray()
                    // Encryption has to be set before the document is opened. A null password
                    // becomes empty, and the same bytes serve as both user and owner password.
                    writer.setEncryption(secret, secret, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128)
                }
                document.setMargins(0f, 0f, 0f, 0f)
                for (path in options.imagesUri) {
                    val image = Image.getInstance(path)
                    // The page size applies to the next page opened, so it is set before open() or
                    // newPage().
                    document.setPageSize(Rectangle(image.width, image.height))
                    // The first image opens the document, and each later image starts a new page.
                    if (document.isOpen) document.newPage() else document.open()
                    image.setAbsolutePosition(0f, 0f)
                    document.add(image)
                }
                document.close()
            }
            true
        } catch (e: Exception) {
            // Any failure removes the partly written file, so no half-written PDF is left under
            // this name.
            pdf.delete()
            false
        }
    }
}
