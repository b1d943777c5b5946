/*
 * Bundles a list of prescription mark updates into a single request object.
 */
package ru.fenrania.jaldenia.domain.models

data class UpdateMarksRequest(
    val marks: List<UpdatePrescriptionMarkForm>
)
