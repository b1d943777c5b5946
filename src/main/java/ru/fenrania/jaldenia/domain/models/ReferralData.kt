/*
 * Gson maps one referral from JSON, and several property names differ from their keys: icon
 * becomes imageUrl, sender becomes referringDoctor, planned becomes isToBeScheduled and rejected
 * becomes isHiddenFromHome.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * A single specialty and a specialties list are both declared and either may be null, as may the
 * nested record, text and price.
 */
data class ReferralData(
    @SerializedName("id") val id: Long,
    @SerializedName("type_id") val typeId: Long,
    @SerializedName("visit_id") val visitId: Long,
    @SerializedName("date") val date: String,
    @SerializedName("expire_date") val expireDate: String,
    @SerializedName("icon") val imageUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String?,
    @SerializedName("group") val group: String,
    @SerializedName("sender") val referringDoctor: String?,
    @SerializedName("specialty") val specialty: SpecialtyPreviewData?,
    @SerializedName("specialtys") val specialties: List<SpecialtyPreviewData>?,
    @SerializedName("record") val record: RecordData?,
    @SerializedName("planned") val isToBeScheduled: Boolean,
    @SerializedName("prepayment") val prepayment: Boolean,
    @SerializedName("price") val price: Float?,
    @SerializedName("rejected") val isHiddenFromHome: Boolean
)
