package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Only scheduleTime, the reception times, dt_invite and filial may be absent; every other field,
 * including the nested doctor and specialty, is required. Position and status arrive as the
 * separate keys "status_id" and "status", so the two can be read independently.
 */
data class QueuePositionData(
  val id: Long,
  val position: Int,
  val type: QueueType,
  val pid: String,
  @b_2("cab_id") val cabId: Int,
  @b_2("cab_name") val cabName: String,
  @b_2("card_id") val cardId: Int,
  @b_2("card_number") val cardNumber: String,
  @b_2("raspis_id") val raspisId: Int,
  @b_2("dt_codos") val markTime: String,
  @b_2("dt_rasp") val scheduleTime: String?,
  @b_2("dt_priem_start") val startReceptionTime: String?,
  @b_2("dt_priem_end") val endReceptionTime: String?,
  @b_2("dt_invite") val dt_invite: String?,
  @b_2("status_id") val status: EqueuePositionStatus,
  @b_2("status") val statusText: String,
  @b_2("doctor") val doctor: PersonalDoctorData,
  @b_2("specialty") val specialty: SpecialtyPreviewData,
  @b_2("filial") val filial: String?
)
