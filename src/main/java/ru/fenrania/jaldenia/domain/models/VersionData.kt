/*
 * Carries version, build and message as three non-null strings, without the @SerializedName
 * annotations the other models use.
 */
package ru.fenrania.jaldenia.domain.models

data class VersionData(
    val version: String,
    val build: String,
    val message: String
)
