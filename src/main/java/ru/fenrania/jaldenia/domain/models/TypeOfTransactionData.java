/*
 * Transaction direction that Gson reads from the JSON strings 0 and 1.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum TypeOfTransactionData {
    @SerializedName(value = "0")
    DEBITING,

    @SerializedName(value = "1")
    REPLENISHMENT
}
