/*
 * Fetches the month list from the visits network repository, creating that service on first
 * access.
 */
package app.zenlalia.detail

import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter

private suspend fun ZenlaLiaDetailPresenter.loadMonths() =
    visitsServiceLazy.value.visitsNetRepository.getMonths().months
