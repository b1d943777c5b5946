package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Тип значения "пункта"
 */
public enum HealthcareSectionItemType {
    /**
     * Да/Нет
     */
    @SerializedName("bool")
    BOOL,
    /**
     * Целочисленное значение
     */
    @SerializedName("int")
    INT
}
