package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Анализ
 */
data class AnalyzeData(
    @SerializedName("id")
    val id: Long,

    @SerializedName("visit_id")
    val visitId: Long,

    @SerializedName("group")
    val group: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("explorer")
    val explorer: String?,

    @SerializedName("doctor")
    val doctorFullName: String,

    @SerializedName("doctor_short")
    val doctorFullNameInitials: String,

    @SerializedName("specialty")
    val specialty: String,

    @SerializedName("dt")
    val sortingDateTime: String,

    @SerializedName("dt_visit")
    val visitDateTime: String,

    @SerializedName("status")
    val status: AnalyzeStatus,

    @SerializedName("payed")
    val payed: Boolean,

    @SerializedName("broken")
    val broken: Boolean,

    @SerializedName("exec_comment")
    val executionComment: String?,

    @SerializedName("status_name")
    val statusName: String,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("params_count")
    val paramsCount: Int,

    @SerializedName("marker")
    val marker: Boolean,

    @SerializedName("pdf")
    val resultUrl: String?,

    val comment: String?,

    val files: List<FilesData>?,

    val results: List<AnalyzeResultGroupData>?
)
