/*
 * Origin screens for the analyses-opened event; getValue supplies the parameter string, not the
 * constant name.
 */
package ru.fenrania.jaldenia.domain.models;

public enum AnalysesOpenedType {
    MAIN("main"),
    MED_CARD("garnezo");
    
    private final String value;

    private AnalysesOpenedType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
