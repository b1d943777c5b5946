/*
 * Entry methods reported by AuthPinEntered; getValue gives the "type" parameter string.
 */
package ru.fenrania.jaldenia.domain.models;

public enum AuthPinType {
    PIN("pin"),
    BIOMETRIC("biometric");
    
    private final String value;

    private AuthPinType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
