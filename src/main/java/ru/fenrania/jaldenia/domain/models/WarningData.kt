package ru.fenrania.jaldenia.domain.models

import ha.b_2

import java.io.Serializable

/**
 * Model class for a warning
 */
data class WarningData(
    @b_2("title")
    val title: String,
    @b_2("text")
    val text: String
) : Serializable
