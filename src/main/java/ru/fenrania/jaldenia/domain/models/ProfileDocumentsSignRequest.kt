/*
 * Lists the document ids to sign; smsCode defaults to null and may be omitted.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ProfileDocumentsSignRequest(
    @SerializedName("document_ids") val ids: List<Int>,
    @SerializedName("sms_code") val smsCode: String? = null
)
