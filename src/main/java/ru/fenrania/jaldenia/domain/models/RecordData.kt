/*
 * Gson model for one record; description and date may be null, while raspisanie_id maps to
 * scheduleId.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class RecordData(
  @SerializedName("description") val description: String?,
  @SerializedName("date") val date: String?,
  @SerializedName("raspisanie_id") val scheduleId: Long,
  @SerializedName("visit_id") val visitId: Long,
)
