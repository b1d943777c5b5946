/*
 * Wraps the presenter's loadContentSuspend as a no-argument suspend function; each invoke runs the
 * whole load again and suspends until it ends.
 */
package calraro

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter

/** The suspend block LoadContentAction (the error screen's retry) launches: the content load again. */
class LoadContentContinuation(private val presenter: AnalyzesResultCopyDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadContentSuspend()
}
