// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener of android-pdf-viewer (not served).
package com.github.barteksc.pdfviewer.listener;

/** Told why a document could not be loaded. */
public interface OnErrorListener {
    void onError(Throwable t);
}
