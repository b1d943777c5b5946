/*
 * Wraps one presenter call as a suspend block so it can be launched; the continuation is not kept,
 * so null may be passed.
 */
package solrorex.coroutines

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailPresenter

/** The suspend block SubmitFormAction launches: it sends the request (onSaveCoroutine). */
class OnSaveCoroutine(private val presenter: SolroRexDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onSaveCoroutine()
}
