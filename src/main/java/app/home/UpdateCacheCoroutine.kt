/*
 * Suspending extension on the home presenter that just calls reloadCache.
 */
package app.home

import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter

suspend fun BaseHomeViewPresenter<HomeView>.updateCache () {

    reloadCache()
}
