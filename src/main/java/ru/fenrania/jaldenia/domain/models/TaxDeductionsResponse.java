/*
 * Pairs a count with a list of TaxDeduction documents. The count is stored on its own and is not
 * derived from the size of the list.
 */
package ru.fenrania.jaldenia.domain.models;

import java.io.Serializable;
import java.util.List;

public final class TaxDeductionsResponse implements Serializable {

    private final int count;

    private final List<TaxDeduction> documents;

    public TaxDeductionsResponse(final int count, final List<TaxDeduction> documents) {
        this.count = count;
        this.documents = documents;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<TaxDeduction> getDocuments() {
        return this.documents;
    }
}
