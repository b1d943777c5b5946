/*
 * Describes a cabinet, its doctor and speciality ids, and its public and family queue lists.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches id by its field name, and every other field by its snake_case key.
 */
data class EqueueCabinet(

    val id: Long,

    @SerializedName("cab_name")
    val name: String,

    @SerializedName("doctor_id")
    val doctorId: Long,

    @SerializedName("speciality_id")
    val specialityId: Long,

    @SerializedName("public_queue")
    val publicQueue: List<EqueuePositionData>,

    @SerializedName("family")
    val familyQueue: List<EqueueFamilyData>,

    )
