package ru.fenrania.jaldenia.domain.models

import ha.b_2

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
    @b_2("light")
    val backgroundImageUrl: String?,
    @b_2("customData")
    val deeplink: Deeplink? = null,
    @b_2("push_title_plural")
    val pushTitlePlural: String = ""
)
