/*
 * Wraps one string that Gson writes under the key uid.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class NfcIdData(
    @SerializedName("uid")
    val nfcId: String
)
