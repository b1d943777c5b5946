/*
 * Wraps the profile under the key "user", so a body shaped like {"user": {...}} maps to one
 * UserData.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class UserResponseData(@SerializedName("user") val user: UserData)
