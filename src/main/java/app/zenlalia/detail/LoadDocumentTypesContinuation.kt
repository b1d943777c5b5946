/*
 * Fetches the available document types from the network repository and returns them.
 */
package app.zenlalia.detail

import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter

private suspend fun ZenlaLiaDetailPresenter.loadDocumentTypes() = repository.netRepository.getDocumentTypes().types
