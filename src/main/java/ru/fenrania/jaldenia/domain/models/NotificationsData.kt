/*
 * Gson maps JSON push_global to a nullable PushGlobalData; a missing key leaves it null.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class NotificationsData(
    @SerializedName("push_global")
    val pushGlobal: PushGlobalData?
)
