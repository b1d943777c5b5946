/*
 * Gson request body that sends pid and a contract id under the key contract_id.
 */
package ru.fenrania.jaldenia.data.net.models

import com.google.gson.annotations.SerializedName

data class CreateReceiptContractRequest(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("contract_id")
    val id: Long,
)
