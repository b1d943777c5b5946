package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

/**
 * The JSON "-" maps to NEGATIVE, but its display letter is an en dash, not a hyphen.
 */
public enum SignData {
    @JsonName(value = "+")
    POSITIVE("+"),

    @JsonName(value = "-")
    NEGATIVE("–"),

    /**
     * An empty JSON string maps to EMPTY.
     */
    @JsonName(value = "")
    EMPTY("");

    private final String letter;

    SignData(final String letter) {
        this.letter = letter;
    }

    public final String getLetter() {
        return this.letter;
    }

}
