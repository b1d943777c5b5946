/*
 * Plain holder of phone strings, declared without any SerializedName annotation.
 */
package ru.fenrania.jaldenia.domain.models

data class RegistrationCheckData(
    val phones: List<String>
)
