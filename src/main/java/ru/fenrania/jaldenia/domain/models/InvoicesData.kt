package ru.fenrania.jaldenia.domain.models

import ha.b_2

/** Списки счетов, договоров и смет. */
data class InvoicesData(
    @b_2("invoice")
    val invoices: List<InvoiceData>,
    @b_2("contract")
    val contracts: List<ContractData>,
    @b_2("estimate")
    val estimates: List<EstimateData>
)
