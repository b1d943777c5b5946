package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * @param id id профиля программы привилегий
 * @param termsAccepted флаг принятия условий участия в программе
 * @param currentPoints баллы текущего уровня
 * @param nextLevelPoints баллы следующего уровня
 * @param nextLevelText текст с информацией
 * @param currentCard информация об активной карте участника программы привилегий
 * @param offeredCard предлагаемая карта следующего уровня привилегий
 * @param services услуги уровней
 */
data class PrivilegeProfileData(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("accept")
    val termsAccepted: Boolean,
    @SerializedName("points_current")
    val currentPoints: Int?,
    @SerializedName("points_next")
    val nextLevelPoints: Int?,
    @SerializedName("points_text")
    val nextLevelText: String,
    @SerializedName("current")
    val currentCard: VelviRelData?,
    @SerializedName("offer")
    val offeredCard: VelviRelData?,
    @SerializedName("services")
    val services: VelviRelServicesData?
)
