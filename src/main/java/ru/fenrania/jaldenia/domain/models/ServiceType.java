package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

/**
 * JSON keys "money" and "contract" map to these constants.
 */
public enum ServiceType {
    @JsonName(value = "money")
    MONEY,

    @JsonName(value = "contract")
    CONTRACT
}
