/*
 * Request body carrying a single member id, sent under the JSON key "member".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileRemoveFamilyMemberRequest(
    @SerializedName("member")
    val member: Long
)
