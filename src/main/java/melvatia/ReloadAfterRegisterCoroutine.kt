package melvatia

import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaPresenter

/**
 * Refreshes the active user appointments cache once registerClick has saved the registration.
 */
internal suspend fun MelvaTiaPresenter.reloadAfterRegister() {
    model.updateActiveUserAppointmentsCache()
}
