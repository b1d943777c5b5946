/*
 * Describes one downloadable copy of an analysis result as read from JSON: numeric id, key, file
 * name and file URL under the SerializedName keys. The constructor requires key and filename but
 * lets the URL be null.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyzesResultCopyFile implements Serializable {
    @SerializedName("file")
    private final String fileUrl;
    @SerializedName("filename")
    private final String filename;
    @SerializedName("id")
    private final int id;
    @SerializedName("key")
    private final String key;

    public AnalyzesResultCopyFile(int id, String key, String filename, String fileUrl) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.id = id;
        this.key = key;
        this.filename = filename;
        this.fileUrl = fileUrl;
    }

    /**
     * May be null, since the constructor does not check fileUrl; callers must handle a missing
     * URL.
     */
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
