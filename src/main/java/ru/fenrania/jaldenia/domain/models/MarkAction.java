package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Тип действий с отметками в приеме
 */
public enum MarkAction {
    /**
     * Изменить время начала приема
     */
    @SerializedName("edit_starttime")
    EDIT_START_TIME,
    /**
     * Изменить время отметки приема
     */
    @SerializedName("edit_time")
    EDIT_SCHEDULE_TIME,
    /**
     * Отметить принятие лекарства
     */
    @SerializedName("used")
    USED,
    /**
     * Отметить пропуск приема лекарства
     */
    @SerializedName("skip")
    SKIP,
    /**
     * Снять отметку приема лекарства
     */
    @SerializedName("unmark")
    UNMARK,
    /**
     * Отменить прием
     */
    @SerializedName("cancel")
    CANCEL
}
