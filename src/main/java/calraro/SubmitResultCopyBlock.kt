/*
 * Suspend block whose invoke only awaits the presenter's result copy save, so it completes when
 * that call returns and fails when it throws.
 */
package calraro

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter

/** The suspend block ValidateAndSubmitAction launches: it sends the request (saveResultCopySuspend). */
class SubmitResultCopyBlock(private val presenter: AnalyzesResultCopyDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.saveResultCopySuspend()
}
