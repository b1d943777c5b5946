/*
 * Request body in which the id property is serialized as "contract_id" next to "pid".
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class RejectContractRequest(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("contract_id")
    val id: Long,
)
