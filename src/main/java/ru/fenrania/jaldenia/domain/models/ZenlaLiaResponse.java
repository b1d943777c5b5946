package ru.fenrania.jaldenia.domain.models;

import java.io.Serializable;
import java.util.List;

/**
 * Ответ сервера при получении списка эл. копий мед. документов
 */
public final class ZenlaLiaResponse implements Serializable {
    /**
     * Количество документов
     */
    private final int count;
    /**
     * Список документов
     */
    private final List<ZenlaLia> documents;

    public final int getCount() {
        return this.count;
    }

    public final List<ZenlaLia> getDocuments() {
        return this.documents;
    }

    /**
     * The count is stored as given and is not checked against the list. It may differ from
     * documents.size().
     */
    public ZenlaLiaResponse(int count, List<ZenlaLia> documents) {
        super();
        this.count = count;
        this.documents = documents;
    }
}
