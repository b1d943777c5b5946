package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * description and date may be null, while both ids are required Longs.
 */
data class RecordData(
  @b_2("description") val description: String?,
  @b_2("date") val date: String?,
  @b_2("raspisanie_id") val scheduleId: Long,
  @b_2("visit_id") val visitId: Long,
)
