/*
 * Request body carrying one member id, which Gson writes under the key "member".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class ProfileRemoveSeeYouMemberRequest(
    @SerializedName("member")
    val member: Long
)
