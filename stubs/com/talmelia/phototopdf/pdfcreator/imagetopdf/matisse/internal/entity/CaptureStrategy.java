// Stand-in for Matisse's CaptureStrategy (bundled picker, not served): where a camera capture would be
// stored and the FileProvider authority that shares it.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse.internal.entity;

public final class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
