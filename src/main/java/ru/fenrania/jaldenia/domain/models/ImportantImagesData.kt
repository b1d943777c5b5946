package ru.fenrania.jaldenia.domain.models

import ha.b_2

/** Ссылки на картинки для элементов важно. */
data class ImportantImagesData(
    @b_2("skipped_prescription")
    val skippedPrescriptionUrl: String,
)
