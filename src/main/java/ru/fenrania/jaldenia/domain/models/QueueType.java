package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

/**
 * The wire values "eq" and "rasp" map to these constants. Renaming a constant does not change the
 * JSON.
 */
public enum QueueType {
    @JsonName(value = "eq")
    Electronic,

    @JsonName(value = "rasp")
    Rasp
}
