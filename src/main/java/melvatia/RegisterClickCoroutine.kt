package melvatia

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaPresenter

/**
 * Runs the registration click: shows overlay progress, saves on IO, then marks the selection and
 * shows success.
 */
internal suspend fun MelvaTiaPresenter.registerClick() {
    viewState.toggleOverlayProgress(true)
    withIO { saveRegistration() }
    viewState.apply {
        hasSelection = true
        showSuccess()
        toggleOverlayProgress(false)
    }
    // The cache refresh starts only after the overlay is hidden.
    withIO { reloadAfterRegister() }

}
