package melvatia

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaPresenter

/**
 * On a failed registration, refreshes cached appointments on IO, then shows the
 * appointment-not-found alert.
 */
internal suspend fun MelvaTiaPresenter.registerError() {
    withIO { errorReload() }
    viewState.showAppointmentNotFoundAlert()
}
