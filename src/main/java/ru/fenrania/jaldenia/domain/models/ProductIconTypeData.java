/*
 * Product icon kinds, mapped by Gson from the JSON strings "0" to "4" in declaration order.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Варианты иконок товара
 */
public enum ProductIconTypeData {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    APPOINTMENT,
    @SerializedName("2")
    ANALYSIS,
    @SerializedName("3")
    SPEND,
    @SerializedName("4")
    DEPOSIT
}
