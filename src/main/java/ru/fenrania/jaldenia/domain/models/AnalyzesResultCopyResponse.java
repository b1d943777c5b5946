/*
 * Holds a response listing analysis-result copies as a count and a documents list. The count is
 * stored as given and never compared with documents.size(), so the two can differ; documents must
 * be non-null, though an empty list is accepted.
 */
package ru.fenrania.jaldenia.domain.models;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyzesResultCopyResponse implements Serializable {
    private final int count;
    private final List<ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy> documents;

    public AnalyzesResultCopyResponse(int count, List<ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy> documents) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.count = count;
        this.documents = documents;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<ru.fenrania.jaldenia.domain.models.AnalyzesResultCopy> getDocuments() {
        return this.documents;
    }
}
