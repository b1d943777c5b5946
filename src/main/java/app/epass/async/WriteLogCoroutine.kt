package app.epass.async

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

class WriteLogCoroutine(
	private val presenter: EpassPresenter,
	private val message: String?,
) {

	suspend fun write() {
		// The message may be null and is passed through unchanged.
		presenter.queueRepositoryLazy.value.writeDebugLog(message)
	}
}
