package ru.fenrania.jaldenia.domain.models

/** Элементы и изображения раздела «Важно». */
data class ImportantData(
    val items: List<ImportantItemData>,
    val images: ImportantImagesData
)
