/*
 * Card locations used by the appointment card tap events; getValue gives the parameter string.
 */
package ru.fenrania.jaldenia.domain.models;

public enum AppointmentsCardTapType {
    MAIN("main"),
    LIST("list");
    
    private final String value;

    private AppointmentsCardTapType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
