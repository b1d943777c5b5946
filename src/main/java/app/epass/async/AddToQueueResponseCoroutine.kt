/*
 * Wraps one queue request as a suspend function value: invoking it adds the queue item's card to
 * the queue through the presenter's repository.
 */
package app.epass.async

import ru.fenrania.jaldenia.domain.models.EpassData
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

class AddToQueueResponseCoroutine(
	private val presenter: EpassPresenter,
	private val token: String,
	private val queueItem: UiEpass,
) : suspend () -> EpassData {

	override suspend fun invoke() = response()

	/**
	 * Throws if the queue item has no card.
	 */
	suspend fun response() =
		presenter.nfcBus.epassNetRepository.addToQueue(
			token,
			queueItem.card!!.cardId,
		)
}
