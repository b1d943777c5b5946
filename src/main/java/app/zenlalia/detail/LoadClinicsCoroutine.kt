/*
 * Refreshes the presenter fetcher's cache when the clinics are loaded.
 */
package app.zenlalia.detail

import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter

suspend fun loadClinicsCoroutine(presenter: ZenlaLiaDetailPresenter) {
	presenter.fetcher.updateCache()
}
