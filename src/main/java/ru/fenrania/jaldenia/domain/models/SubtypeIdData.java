/*
 * Subtypes that Gson reads from the JSON strings 1, 2 and 3. getValue returns the same number as
 * an int; for example, COSMETIC gives 2.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum SubtypeIdData {
    @SerializedName(value = "1")
    STOMATOLOGY(1),

    @SerializedName(value = "2")
    COSMETIC(2),
    @SerializedName(value = "3")
    SERVICE(3);

    private final int value;

    SubtypeIdData(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
