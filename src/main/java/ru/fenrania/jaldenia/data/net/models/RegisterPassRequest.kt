/*
 * Request body in which nfcId is sent as "uid" and pids as a JSON array with no repeated ids.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RegisterPassRequest(
    @SerializedName("uid")
    val nfcId: String,
    @SerializedName("pids")
    val pids: Set<Long>
)
