/*
 * Forwards a query and role set to the interactor's active-prescription search and returns its
 * result unchanged.
 */
package app.ui.listview

import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListPresenter

suspend fun PrescriptionsListPresenter.searchPrescriptions(
    query: String,
    roles: Set<String>
) = interactor.searchActivePrescriptions(query, roles)
