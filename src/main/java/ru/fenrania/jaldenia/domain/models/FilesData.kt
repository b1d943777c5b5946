/*
 * Serializable record of a file's name, url and extension.
 */
package ru.fenrania.jaldenia.domain.models

import java.io.Serializable

data class FilesData(
    val name: String,
    val url: String,
    val ext: String
): Serializable
