/*
 * Holds a user's profile as read from JSON via Gson, with each property bound to its key through
 * @SerializedName. Family members are nested as the same type, and candidates and seeYou entries
 * as ShortUserData. toListWithFamily flattens the user and direct family into one list. The
 * defaults on hasServiceContract and serviceContractTypeId apply when the class is built from
 * Kotlin code.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys (familyCandidates reads "family_candidats",
 * seeYou reads "seeyou", velviRelType reads "privileges_card_type", hasServiceContract reads
 * "has_opmu"), so renaming a property must leave its annotation string unchanged.
 */
data class UserData(
    @SerializedName("pid") val pid: Long,
    @SerializedName("is_developer") val isDeveloper: Boolean,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("patronymic") val patronymic: String,
    @SerializedName("gender") val gender: Gender,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("avatar_mini") val avatarMini: String?,
    @SerializedName("family") val family: List<UserData>?,
    @SerializedName("family_candidats") val familyCandidates: List<ShortUserData>?,
    @SerializedName("seeyou") val seeYou: List<ShortUserData>?,
    @SerializedName("favorite_doctors") val favoriteDoctors: List<Long>,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("email_edited") val emailEdited: String?,
    @SerializedName("balance") val balance: Float,
    @SerializedName("programs") val programs: String?,
    @SerializedName("programs_offer") val programsOffer: String?,
    @SerializedName("privileges") val privileges: String,
    @SerializedName("privileges_card_type") val velviRelType: VelviRelType?,
    @SerializedName("notifications") val notifications: NotificationsData?,
    @SerializedName("family_notifications") val familyNotifications: NotificationsData?,
    @SerializedName("system_phone") val systemPhone: String,
    @SerializedName("age") val age: Int,
    @SerializedName("system_status") val systemStatus: String,
    @SerializedName("has_opmu") val hasServiceContract: Boolean = true,
    @SerializedName("opmu_type_id") val serviceContractTypeId: Int = 0,
) {
    // Puts this user first, then direct family members in their given order; each member's own
    // family is not included. For example, two family members yield a list of three.
    fun toListWithFamily(): List<UserData> {
        // A null family becomes an empty array, so the spread below adds nothing and the list
        // holds only this user.
        val family = family?.toTypedArray() ?: emptyArray()
        return listOf(this, *family)
    }
}
