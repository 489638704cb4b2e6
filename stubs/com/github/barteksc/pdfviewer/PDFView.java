// Stand-in for com.github.barteksc.pdfviewer.PDFView of android-pdf-viewer (not served; it renders
// pages through PdfiumAndroid, Android-native code). It opens the document with OpenPDF, keeps its
// page count and reports to the listeners as the library does: the page count on success, a
// PdfPasswordException for a wrong or missing password, the cause for any other failure. It draws
// no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.InputStream;

public class PDFView extends RelativeLayout {
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** The pages of the loaded document; 0 until one loads. */
    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** One load of a document: its source, password and listeners. */
    public class Configurator {
        private final Uri uri;
        private String password;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /**
         * Opens the file on the calling thread and calls the listeners before returning; the
         * library loads in the background.
         */
        public void load() {
            pageCount = 0;
            Throwable failure = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                PdfReader reader = password == null ? new PdfReader(in) : new PdfReader(in, password.getBytes());
                pageCount = reader.getNumberOfPages();
                reader.close();
            } catch (BadPasswordException e) {
                failure = new PdfPasswordException(e.getMessage());
            } catch (Exception e) {
                failure = e;
            }
            if (failure == null && onLoad != null) {
                onLoad.loadComplete(pageCount);
            } else if (failure != null && onError != null) {
                onError.onError(failure);
            }
        }
    }
}
