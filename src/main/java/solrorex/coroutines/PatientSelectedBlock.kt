/*
 * Suspend block that only delegates to the presenter's patientSelectedCoroutine; the continuation
 * argument is not kept, so callers may pass null.
 */
package solrorex.coroutines

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter

/** The suspend block DetailActionListener launches once a patient is picked (patientSelectedCoroutine). */
class PatientSelectedCoroutine(private val presenter: SolroRexDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.patientSelectedCoroutine()
}
