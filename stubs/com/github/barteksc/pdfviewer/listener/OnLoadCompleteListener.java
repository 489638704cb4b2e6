// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener of android-pdf-viewer (not served).
package com.github.barteksc.pdfviewer.listener;

/** Told the page count once a document is loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
