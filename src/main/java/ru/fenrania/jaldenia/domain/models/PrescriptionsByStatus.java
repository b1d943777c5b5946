package ru.fenrania.jaldenia.domain.models;

import java.util.List;

/**
 * Назначения, разделенные по статусу
 *
 * @param active  Новые
 * @param history История
 */
public final class PrescriptionsByStatus {
    /**
     * Активные назначения
     */
    private final List<Prescription> active;
    /**
     * История назначений
     */
    private final List<Prescription> history;

    public final List<Prescription> getActive() {
        return this.active;
    }

    public final List<Prescription> getHistory() {
        return this.history;
    }

    /**
     * Назначения, разделенные по статусу
     *
     * @param active  Новые
     * @param history Прошедшие
     */
    public PrescriptionsByStatus(List<Prescription> active, List<Prescription> history) {
        // Both lists are stored as given. Nothing here sorts an item into active or history.
        super();
        this.active = active;
        this.history = history;
    }
}
