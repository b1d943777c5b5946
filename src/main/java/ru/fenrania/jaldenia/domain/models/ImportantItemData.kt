package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Данные для элементов важно.
 *
 * @param id идентификатор важно.
 * @param badges значения для бейджа.
 * @param expireAt срок действия.
 * @param priority приоритет показа для данных.
 * @param backgroundImageUrl фоновое изображение для данных.
 * @param deeplink диплинк для данных.
 */
data class ImportantItemData(
    val id: String,
    val pid: Long,
    val badges: Int?,
    val expireAt: String,
    val priority: Int = 2,
    @SerializedName("light")
    val backgroundImageUrl: String?,
    @SerializedName("customData")
    val deeplink: Deeplink? = null,
    @SerializedName("push_title_plural")
    val pushTitlePlural: String = ""
)
