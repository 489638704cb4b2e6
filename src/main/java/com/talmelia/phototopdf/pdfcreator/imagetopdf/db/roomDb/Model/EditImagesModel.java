/*
 * Serializable record holding a name, date, image count, file size, PDF and password flags, a
 * password string and a list of ImageQueue entries; its fields mirror the columns of
 * EditImageModel_Table. The constructor and their setters keep passwordValue and imagesList
 * non-null, while the other reference fields may hold null. No constructor sets id, so it stays 0
 * until setId is called. The masked constructor substitutes empty strings and FALSE flags for
 * omitted arguments, then delegates to the main constructor.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

@Keep
public final class EditImagesModel implements Serializable {
    private String date;
    private String fileSize;
    private int id;
    /**
     * The constructor and setImagesList both reject null here, so this field cannot be set to null
     * through either.
     */
    private List<ImageQueue> imagesList;
    private String name;
    private String NoImages;
    /**
     * Both flags are boxed Booleans and may be null, matching the nullable INTEGER columns, so
     * their getters can return null.
     */
    private Boolean isPasswordProtected;
    private Boolean isPdf;
    private String passwordValue;

    /**
     * passwordValue and imagesList must be non-null; checkNotNullParameter is called on both, matching their NOT
     * NULL columns.
     */
    public EditImagesModel(String name, String date, String noImages, String fileSize, Boolean isPdf, Boolean isPasswordProtected, String passwordValue, List<ImageQueue> imagesList) {
        Intrinsics.checkNotNullParameter(passwordValue, "passwordValue");
        Intrinsics.checkNotNullParameter(imagesList, "imagesList");
        this.name = name;
        this.date = date;
        this.NoImages = noImages;
        this.fileSize = fileSize;
        this.isPdf = isPdf;
        this.isPasswordProtected = isPasswordProtected;
        this.passwordValue = passwordValue;
        this.imagesList = imagesList;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getFileSize() {
        return this.fileSize;
    }

    public final int getId() {
        return this.id;
    }

    public final List<ImageQueue> getImagesList() {
        return this.imagesList;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNoImages() {
        return this.NoImages;
    }

    public final String getPasswordValue() {
        return this.passwordValue;
    }

    public final Boolean isPasswordProtected() {
        return this.isPasswordProtected;
    }

    public final Boolean isPdf() {
        return this.isPdf;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setImagesList(List<ImageQueue> list) {
        // A null list throws NullPointerException here instead of being stored.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.imagesList = list;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNoImages(String noImages) {
        this.NoImages = noImages;
    }

    public final void setPasswordProtected(Boolean bool) {
        this.isPasswordProtected = bool;
    }

    public final void setPasswordValue(String passwordValue) {
        // Keeps passwordValue non-null after construction, matching its NOT NULL column.
        Intrinsics.checkNotNullParameter(passwordValue, "<set-?>");
        this.passwordValue = passwordValue;
    }

    public final void setPdf(Boolean bool) {
        this.isPdf = bool;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public EditImagesModel(String name, String date, String noImages, String fileSize, Boolean isPdf, Boolean isPasswordProtected, String passwordValue, List list, int mask, DefaultConstructorMarker marker) {
        // For example, mask 65 (bits 1 and 64) gives name "" and passwordValue "", and all other
        // arguments pass through unchanged. No bit covers list, so a null list still reaches the
        // main constructor and fails its check.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : date, (mask & 4) != 0 ? "" : noImages, (mask & 8) != 0 ? "" : fileSize, (mask & 16) != 0 ? Boolean.FALSE : isPdf, (mask & 32) != 0 ? Boolean.FALSE : isPasswordProtected, (mask & 64) != 0 ? "" : passwordValue, list);
    }
}
