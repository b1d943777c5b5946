package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

/**
 * Wire codes "0" to "4" are strings. getValue returns the same numbers as int.
 */
public enum TypeIdData {
    @JsonName(value = "0")
    OPERATION(0),

    @JsonName(value = "1")
    CASH(1),

    @JsonName(value = "2")
    CONTRACT(2),

    @JsonName(value = "3")
    ESTIMATE(3),

    @JsonName(value = "4")
    COURSE(4);

    private final int value;

    TypeIdData(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
