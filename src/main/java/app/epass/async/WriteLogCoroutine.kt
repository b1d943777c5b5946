/*
 * Wraps one debug-log write as a suspend function value; a null message is passed on as empty
 * text.
 */
package app.epass.async

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

class WriteLogCoroutine(
	private val presenter: EpassPresenter,
	private val message: String?,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {

	override suspend fun invoke() = write()


	suspend fun write() {
		presenter.queueRepository.writeDebugLog(message.orEmpty())
	}
}
