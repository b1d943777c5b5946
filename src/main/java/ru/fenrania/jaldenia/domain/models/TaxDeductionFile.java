/*
 * One tax deduction file as read from JSON by Gson: an id, a key, a file name and the file
 * location. None of them can change after construction.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TaxDeductionFile implements Serializable {

    @SerializedName("id")
    private final int id;

    @SerializedName("key")
    private final String key;

    @SerializedName("filename")
    private final String filename;

    /**
     * The JSON key is file, while the field and its getter say fileUrl; changing the annotation
     * would stop Gson from filling the field.
     */
    @SerializedName("file")
    private final String fileUrl;

    public TaxDeductionFile(
        final int id,
        final String key,
        final String filename,
        final String fileUrl
    ) {
        this.id = id;
        this.key = key;
        this.filename = filename;
        this.fileUrl = fileUrl;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final int getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }
}
