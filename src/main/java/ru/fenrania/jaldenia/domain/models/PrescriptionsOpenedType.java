package ru.fenrania.jaldenia.domain.models;

/**
 * Где открыли назначения
 *
 * @param value Значение в аналитике
 */
public enum PrescriptionsOpenedType {
    /**
     * The strings in parentheses are sent to analytics. Changing them splits the reports.
     */
    MAIN("main"),
    MED_CARD("garnezo");
    /**
     * Значение в аналитике
     */
    private final String value;


    public final String getValue() {
        return this.value;
    }

    PrescriptionsOpenedType(String value) {
        this.value = value;
    }

}
