/*
 * Keeps the presenter's cards in step with the stored active passes and the profiles flow,
 * rebuilding the list on every combined emission and then choosing which card to show.
 */
package app.epass.async

import app.interactors.ActiveEpassesFlow
import kotlinx.coroutines.flow.combine
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

internal suspend fun EpassPresenter.loadEpasses() {
    ActiveEpassesFlow(nfcBus.epassesStorageRepository.get())
        .combine(profiles) { passes, _passes ->
            cards.clear()
            val pidPasses = _passes.associateBy { it.pid }
            val uiEpasses = passes
                .filter { it.pid in pidPasses.keys }
                .map { UiEpass(it, pidPasses[it.pid]) }
            cards.addAll(uiEpasses)
            // Passes without a matching profile are dropped, and a blank entry is added when the
            // counts differ; for example, 2 profiles with 1 matching pass give 2 cards.
            if (cards.size != _passes.size) cards.add(UiEpass())
            viewState.setContentState(cards)
            // A pending lastPassId overrides the default choice and is cleared only once its card
            // appears, so later emissions can still match it.
            if (lastPassId == null) {
                if (selectedCard == null) {
                    // Fall back to the last card when no user is marked as selected
                    var index = cards.indexOfFirst { it.user?.isSelected == true }
                    // With no selected user the last card is used, and an empty list leaves index
                    // at -1.
                    if (index < 0) index = cards.lastIndex
                    if (index >= 0) {
                        selectedCard = cards[index]
                        viewState.showPassByIndex(index)
                    }
                }
            } else {
                cards.indexOfFirst { it.user?.pid == lastPassId }
                    .takeIf { index -> index >= 0 }
                    ?.let { index ->
                        lastPassId = null
                        selectedCard = cards[index]
                        viewState.showPassByIndex(index)
                    }
            }
            Unit
        }
        .collect {}
}

/** The presenter's call form: [loadEpasses] as a suspend block. */
fun EpassLoader(presenter: EpassPresenter): suspend () -> Unit = { presenter.loadEpasses() }
