/*
 * Type ids that Gson reads from the JSON strings 0 to 4. getValue returns the same number as an
 * int; for example, ESTIMATE gives 3.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum TypeIdData {
    @SerializedName(value = "0")
    OPERATION(0),

    @SerializedName(value = "1")
    CASH(1),

    @SerializedName(value = "2")
    CONTRACT(2),

    @SerializedName(value = "3")
    ESTIMATE(3),

    @SerializedName(value = "4")
    COURSE(4);

    private final int value;

    TypeIdData(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
