/*
 * Holds two reference lists, documents and relatives, of RefValue entries. Both must be non-null,
 * though empty lists are accepted; the lists are stored as passed and returned directly by the
 * getters.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsOpmuRefDirectory {
    private final List<RefValue> documents;
    private final List<RefValue> relatives;

    public DocumentsOpmuRefDirectory(List<RefValue> documents, List<RefValue> relatives) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        Intrinsics.checkNotNullParameter(relatives, "relatives");
        this.documents = documents;
        this.relatives = relatives;
    }

    public final List<RefValue> getDocuments() {
        return this.documents;
    }

    public final List<RefValue> getRelatives() {
        return this.relatives;
    }
}
