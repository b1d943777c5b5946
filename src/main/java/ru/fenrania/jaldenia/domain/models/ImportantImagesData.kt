package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

/** Ссылки на картинки для элементов важно. */
data class ImportantImagesData(
    @SerializedName("skipped_prescription")
    val skippedPrescriptionUrl: String,
)
