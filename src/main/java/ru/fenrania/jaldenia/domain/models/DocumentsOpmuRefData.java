/*
 * Wraps a DocumentsOpmuRefDirectory under a directory field; the directory must be non-null, so a
 * missing one fails at construction.
 */
package ru.fenrania.jaldenia.domain.models;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsOpmuRefData {
    private final DocumentsOpmuRefDirectory directory;

    public DocumentsOpmuRefData(DocumentsOpmuRefDirectory directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.directory = directory;
    }

    public final DocumentsOpmuRefDirectory getDirectory() {
        return this.directory;
    }
}
