/*
 * Gson model with a cancellation agreement link and the cancellation reasons.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class ReasonsCancellationData(
  @SerializedName("cancel_agreement") val cancelAgreementLink: String,
  val reasons: List<String>
)
