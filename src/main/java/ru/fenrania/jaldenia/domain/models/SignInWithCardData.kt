/*
 * Pairs a UserData with the access token read from the access_token key.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SignInWithCardData(
    @SerializedName("user") val user: UserData,
    @SerializedName("access_token") val accessToken: String
)
