/*
 * A file attached to a tax deduction patient: a key, a file name, and a content string from the
 * JSON key content. All three are fixed at construction.
 */
package ru.fenrania.jaldenia.domain.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TaxDeductionPatientDocument implements Serializable {

    @SerializedName("key")
    private final String key;

    @SerializedName("filename")
    private final String filename;

    @SerializedName("content")
    private final String contentBase64;

    public TaxDeductionPatientDocument(
        final String key,
        final String filename,
        final String contentBase64
    ) {
        this.key = key;
        this.filename = filename;
        this.contentBase64 = contentBase64;
    }

    // Bit 0 of mask set means key falls back to null
    public TaxDeductionPatientDocument(
        final String key,
        final String filename,
        final String contentBase64,
        final int mask,
        final DefaultConstructorMarker defaults
    ) {
        // Only bit 0 is tested, so mask 1 makes the key null and mask 2 keeps it. filename and
        // contentBase64 always pass through, and defaults is never read.
        this((mask & 1) != 0 ? null : key, filename, contentBase64);
    }

    public final String getContentBase64() {
        return this.contentBase64;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getKey() {
        return this.key;
    }
}
