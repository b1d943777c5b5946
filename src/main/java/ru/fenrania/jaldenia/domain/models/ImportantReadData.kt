package ru.fenrania.jaldenia.domain.models

/** Список строкой с данными для отметки о прочтении. */
data class ImportantReadData(
    val ids: String
)
