/*
 * Refreshes the model's cached active user appointments after a registration error.
 */
package melvatia

import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaPresenter

internal suspend fun MelvaTiaPresenter.errorReload() {
    model.updateActiveUserAppointmentsCache()
}
