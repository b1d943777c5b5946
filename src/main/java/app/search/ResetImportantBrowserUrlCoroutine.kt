/*
 * Marks as read the first important entry of the current pid whose deeplink opens the given URL in
 * BROWSER view. It then calls onFinish on the UI thread, whether or not a match was found.
 */
package app.search

import app.ext.withUI
import kotlinx.coroutines.flow.first
import ru.fenrania.jaldenia.domain.models.DeeplinkViewType
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

suspend fun BasePresenter<*>.resetImportantIfMatchBrowserUrl(browserUrl: String, onFinish: () -> Unit) {
    // first() reads only the current cache snapshot and does not wait for later updates.
    val browserUrlDeepLinkFromImportant =
            sessionRepository.getImportantsCacheFlowForCurrentPid().first().find { dto ->
                dto.deeplink?.let { deeplink ->
                    deeplink.view == DeeplinkViewType.BROWSER && deeplink.url == browserUrl
                } ?: false
            }

    browserUrlDeepLinkFromImportant?.let { deeplink -> sessionRepository.read(deeplink.id) }
    withUI { onFinish() }
}
