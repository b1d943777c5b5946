/*
 * Holds the presenter so the save can be launched later as a no-argument suspend function; every
 * invoke runs zenlaLiaSaveCoroutine for it again.
 */
package app.zenlalia.detail

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter

/** The suspend block ValidateEmailAction launches: it sends the request (zenlaLiaSaveCoroutine). */
class ZenlaLiaSaveCoroutine(private val presenter: ZenlaLiaDetailPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = zenlaLiaSaveCoroutine(presenter)
}
