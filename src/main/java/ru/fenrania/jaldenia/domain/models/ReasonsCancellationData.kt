package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * cancelAgreementLink maps from "cancel_agreement"; reasons uses its property name as key and may
 * be empty.
 */
data class ReasonsCancellationData(
  @b_2("cancel_agreement") val cancelAgreementLink: String,
  val reasons: List<String>
)
