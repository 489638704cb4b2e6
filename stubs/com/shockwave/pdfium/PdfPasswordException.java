// Stand-in for com.shockwave.pdfium.PdfPasswordException of PdfiumAndroid (Android-native code, not
// served): the error a PDF view reports when a file's password is wrong or missing.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
