package ru.fenrania.jaldenia.domain.models;

import java.util.List;

/**
 * Результат поиска по коду назначений
 *
 * @param active  Новые
 * @param history Прошедшие
 */
public final class PrescriptionsSearchResult {
    /**
     * Активные назначения
     */
    private final List<PrescriptionData> active;
    /**
     * История назначений
     */
    private final List<PrescriptionData> history;

    public final List<PrescriptionData> getActive() {
        return this.active;
    }

    public final List<PrescriptionData> getHistory() {
        return this.history;
    }

    /**
     * These hold raw PrescriptionData. toPrescription converts each item when Prescription is
     * needed.
     */
    public PrescriptionsSearchResult(List<PrescriptionData> active, List<PrescriptionData> history) {
        super();
        this.active = active;
        this.history = history;
    }
}
