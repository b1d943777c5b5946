package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Тип карты привилегий
 */
public enum VelviRelType {
    /**
     * Синяя
     */
    @SerializedName("blue")
    BLUE,
    /**
     * Серебряная
     */
    @SerializedName("silver")
    SILVER,
    /**
     * Золотая
     */
    @SerializedName("gold")
    GOLD,
    /**
     * Платиновая
     */
    @SerializedName("platinum")
    PLATINUM
}
