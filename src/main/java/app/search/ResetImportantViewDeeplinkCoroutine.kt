/*
 * When findDeeplinks returns a collection, marks as read the first important entry of the current
 * pid whose deeplink is in it. When it returns null, or nothing matches, it does nothing.
 */
package app.search

import kotlinx.coroutines.flow.first
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

suspend fun BasePresenter<*>.resetImportantIfMatchViewDeeplink() {
    findDeeplinks()?.let { deeplinks ->
        val dataForThisPresenter =
                sessionRepository.getImportantsCacheFlowForCurrentPid().first().find { dto ->
                    deeplinks.contains(dto.deeplink)
                }
        dataForThisPresenter?.let { deeplink -> sessionRepository.read(deeplink.id) }
    }
}
