package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Пол
 */
public enum Gender {
    /**
     * Женщина
     */
    @SerializedName("0")
    WOMAN,
    /**
     * Мужчина
     */
    @SerializedName("1")
    MAN
}
