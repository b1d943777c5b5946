/*
 * Gson model for one queue position, binding snake_case JSON keys onto camelCase properties
 * through @SerializedName.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings; only scheduleTime, both reception times, dt_invite and filial are
 * nullable. The status_id key fills status, while the status key fills statusText.
 */
data class QueuePositionData(
  val id: Long,
  val position: Int,
  val type: QueueType,
  val pid: String,
  @SerializedName("cab_id") val cabId: Int,
  @SerializedName("cab_name") val cabName: String,
  @SerializedName("card_id") val cardId: Int,
  @SerializedName("card_number") val cardNumber: String,
  @SerializedName("raspis_id") val raspisId: Int,
  @SerializedName("dt_codos") val markTime: String,
  @SerializedName("dt_rasp") val scheduleTime: String?,
  @SerializedName("dt_priem_start") val startReceptionTime: String?,
  @SerializedName("dt_priem_end") val endReceptionTime: String?,
  @SerializedName("dt_invite") val dt_invite: String?,
  @SerializedName("status_id") val status: EqueuePositionStatus,
  @SerializedName("status") val statusText: String,
  @SerializedName("doctor") val doctor: PersonalDoctorData,
  @SerializedName("specialty") val specialty: SpecialtyPreviewData,
  @SerializedName("filial") val filial: String?
)
