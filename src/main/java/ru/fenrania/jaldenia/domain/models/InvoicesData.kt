package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/** Списки счетов, договоров и смет. */
data class InvoicesData(
    @SerializedName("invoice")
    val invoices: List<InvoiceData>,
    @SerializedName("contract")
    val contracts: List<ContractData>,
    @SerializedName("estimate")
    val estimates: List<EstimateData>
)
