/*
 * Unregisters the passes of the given family members and brings the presenter's state in line.
 * Their pids pick the presenter's cards, and those cards' ids go to the repository in one IO call.
 * On success the matching cards are removed and the view is refreshed with the first card
 * selected. Otherwise an error message is shown. The family selection is pruned either way, even
 * when the presenter had no cards.
 */
package app.epass.async

import app.ext.withIO
import family.model.FamilyData
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

class UnregisterPassCoroutine(
	private val presenter: EpassPresenter,
	private val passIds: Set<FamilyData>,
) : suspend () -> Unit {

	/** The presenter's argument order. */
	constructor(passIds: Set<FamilyData>, presenter: EpassPresenter) : this(presenter, passIds)

	override suspend fun invoke() = unregister()

	suspend fun unregister() {
		val uids = passIds.map(FamilyData::pid)

		if (presenter.cards.isNotEmpty()) {
			// Card ids of the cards that belong to the given family members
			val uiEpassesIds = presenter.cards
				.filter {
					// Cards without a user never match.
					it.user?.let { user ->
						user.pid in uids
					} ?: false
				}
				.mapNotNull { it.card?.cardId }

			val updateActiveEpassesResponse = withIO {
				presenter.nfcBus.epassNetRepository.unregisterPasses(uiEpassesIds)
			}

			val viewState = presenter.viewState as EpassView

			if (updateActiveEpassesResponse.success) {

				presenter.cards.removeIf { it.user?.let { fUser -> fUser.pid in uids } ?: false }

				// An empty list would leave nothing to select, so a placeholder card is added to
				// fill index 0.
				if (presenter.cards.isEmpty()) {
					// No cards left: show a single empty placeholder card
					presenter.cards.clear().also {
						presenter.cards.add(UiEpass())
						presenter.selectedCard = null
						presenter.queueItems = emptyList()
						viewState.setContentState(presenter.cards)
						presenter.selectCard(0)
					}
				} else {
					viewState.setContentState(presenter.cards)
					presenter.selectCard(0)
				}

				viewState.showMessage(updateActiveEpassesResponse.text)
			} else {
				viewState.showErrorMessage(updateActiveEpassesResponse.text)
			}
		}

		presenter.selectedFamilies.removeIf { it.pid in uids }
	}
}
