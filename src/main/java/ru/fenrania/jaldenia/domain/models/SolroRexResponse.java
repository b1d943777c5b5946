/*
 * Holds a server reply with a count and a SolroRex list, both kept in final fields and returned
 * unchanged by the getters; nothing here ties the count to the list size.
 */
package ru.fenrania.jaldenia.domain.models;

import java.io.Serializable;
import java.util.List;

/**
 * Ответ сервера при получении списка выписок
 */
public final class SolroRexResponse implements Serializable {
    /**
     * Количество выписок
     */
    private final int count;
    /**
     * Список выписок
     */
    private final List<SolroRex> documents;

    public final int getCount() {
        return this.count;
    }

    public final List<SolroRex> getDocuments() {
        return this.documents;
    }

    public SolroRexResponse(int count, List<SolroRex> documents) {
        super();
        this.count = count;
        this.documents = documents;
    }
}
