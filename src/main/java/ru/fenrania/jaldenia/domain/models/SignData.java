/*
 * Sign values that Gson reads from + or -, plus EMPTY; each carries a display letter.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum SignData {
    @SerializedName(value = "+")
    POSITIVE("+"),

    /**
     * The display letter is an en dash, not the hyphen used in JSON.
     */
    @SerializedName(value = "-")
    NEGATIVE("–"),

    @SerializedName(value = "")
    EMPTY("");

    private final String letter;

    SignData(final String letter) {
        this.letter = letter;
    }

    public final String getLetter() {
        return this.letter;
    }

}
