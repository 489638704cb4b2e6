// Stand-in for Matisse's MimeType (bundled picker, not served): the image types the picker can list.
package com.talmelia.phototopdf.pdfcreator.imagetopdf.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Matisse also has video types.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The MIME type string, as MediaStore stores it. */
    @Override
    public String toString() {
        return mimeType;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
