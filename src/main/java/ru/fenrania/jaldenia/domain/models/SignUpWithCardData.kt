/*
 * Pairs a UserData with an access token, the same shape as SignInWithCardData.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SignUpWithCardData(
    @SerializedName("user") val user: UserData,
    @SerializedName("access_token") val accessToken: String
)
