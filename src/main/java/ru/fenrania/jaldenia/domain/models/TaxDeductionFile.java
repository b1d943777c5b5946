package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

import java.io.Serializable;

/**
 * Serializable tax-deduction attachment. The JSON key "file" fills fileUrl.
 */
public final class TaxDeductionFile implements Serializable {

    @JsonName("id")
    private final int id;

    /**
     * Stored as given. Nothing here checks it for uniqueness or emptiness.
     */
    @JsonName("key")
    private final String key;

    @JsonName("filename")
    private final String filename;

    @JsonName("file")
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
