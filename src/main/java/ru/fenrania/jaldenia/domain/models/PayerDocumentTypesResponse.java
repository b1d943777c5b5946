/*
 * Wraps the RefValue list of document types in a final field; getTypes returns the same reference
 * that was passed to the constructor.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.List;

/**
 * Список типов документов от плательщика
 */
public final class PayerDocumentTypesResponse {
    /**
     * Список типов
     */
    private final List<RefValue> types;

    public final List<RefValue> getTypes() {
        return this.types;
    }

    public PayerDocumentTypesResponse(List<RefValue> types) {
        super();
        this.types = types;
    }
}
