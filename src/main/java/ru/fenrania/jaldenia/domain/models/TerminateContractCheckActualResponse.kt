/*
 * Holds a nullable id, read from the key id because no serialized name is set.
 */
package ru.fenrania.jaldenia.domain.models

data class TerminateContractCheckActualResponse(
    val id: Int?
)
