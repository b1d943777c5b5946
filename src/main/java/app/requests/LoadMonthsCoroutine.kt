/*
 * Fetches months data and stores its months list as the presenter's options.
 */
package app.requests

import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter

suspend fun RequestsPresenter.loadMonths () {
    
    this.options = fetchMonthsData().months
}
