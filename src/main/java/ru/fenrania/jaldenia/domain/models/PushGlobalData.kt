/*
 * Pairs a title with two flags, state and smsRequired, the latter read from the JSON key
 * sms_required.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class PushGlobalData(
    @SerializedName("title")
    val title: String,
    @SerializedName("state")
    val state: Boolean,
    @SerializedName("sms_required")
    val smsRequired: Boolean
)
