/*
 * Writes the exception's text to the debug log when a relation file import fails.
 */
package app.patientform

class RelationImportErrorAction(private val fragment: PatientsDialogFragment, private val exception: Exception) {
    suspend operator fun invoke() {
        fragment.repository.writeDebugLog("Relation file import error: $exception")
    }
}
