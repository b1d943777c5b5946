/*
 * Holds a server reply with a count and a PatientDoc list, both kept in final fields and returned
 * unchanged by the getters; nothing here ties the count to the list size.
 */
package ru.fenrania.jaldenia.domain.models;

import java.io.Serializable;
import java.util.List;

/**
 * Ответ сервера при получении списка обращений
 */
public final class PatientDocResponse implements Serializable {
    /**
     * Количество обращений
     */
    private final int count;
    /**
     * Список обращений
     */
    private final List<PatientDoc> documents;

    public final int getCount() {
        return this.count;
    }

    public final List<PatientDoc> getDocuments() {
        return this.documents;
    }

    public PatientDocResponse(int count, List<PatientDoc> documents) {
        super();
        this.count = count;
        this.documents = documents;
    }
}
