/*
 * Reads the account recovery response and turns it into SmsRequestData for the SMS step.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class AuthRecoveryData(
        @SerializedName("result") val result: Boolean,
        @SerializedName("resend_sms_time") val resendSmsTime: Int,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?
) {

    /**
     * Carries over the resend delay, phone and email, and drops the result flag.
     */
    fun toSmsRequestData() = SmsRequestData(resendSmsTime, phone, email)
}
