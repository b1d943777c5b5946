/*
 * Writes a failed import of a picked file to the debug log of the presenter's document source, and
 * changes nothing the user sees.
 */
package patientdoc.detail.coroutines

import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter

internal suspend fun handlePickedFileError(presenter: PatientDocDetailPresenter, error: Exception) {
    presenter.documentSourceLazy.value.writeDebugLog("Patient document file import error: $error")
}

/** The launch block the fragment starts when copying a picked file failed. */
class HandlePickedFileErrorCoroutine(
    private val presenter: PatientDocDetailPresenter,
    private val error: Exception,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend () -> Unit {
    /**
     * Running the block only forwards its presenter and error.
     */
    override suspend fun invoke() = handlePickedFileError(presenter, error)
}
