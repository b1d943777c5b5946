/*
 * Searches history prescriptions through the interactor with the given query and roles, passing
 * null as the third argument.
 */
package app.ui.listview

import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListPresenter

suspend fun PrescriptionsListPresenter.searchPrescriptionsFiltered(
    query: String,
    roles: Set<String>
) = interactor.searchHistoryPrescriptions(query, roles, null)
