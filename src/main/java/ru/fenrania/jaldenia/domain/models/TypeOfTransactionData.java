package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

/**
 * The string "0" means debiting and "1" means replenishment.
 */
public enum TypeOfTransactionData {
    @JsonName(value = "0")
    DEBITING,

    @JsonName(value = "1")
    REPLENISHMENT
}
