/*
 * Carries the SMS resend time with an optional phone and email, mapped from JSON by Gson.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmsRequestData(
    @SerializedName("resend_sms_time") val resendSmsTime: Int,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?
) : Serializable
