/*
 * Small callbacks for the booking confirmation screen, each holding its presenter or fragment and
 * forwarding to it. The register action runs inside an error handler that undoes the overlay and
 * starts the failure path.
 */
package melvatia

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import app.ext.launchUI
import app.ext.launchUIWithHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaFragment
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaPresenter

// The confirmation screen's small listeners, written from MelvaTiaFragment's calls.

/** The toolbar's back arrow: the same as the system back (to the start after a booking). */
class BackClickAction(private val presenter: MelvaTiaPresenter) : () -> Unit {
    /**
     * This is the same presenter call as AppointmentDismissListener's, so the back arrow and
     * closing the alert lead to the same place.
     */
    override fun invoke() = presenter.onConfirmClicked()
}

/**
 * The register button: registers the slot (registerClick); when that fails the overlay goes and
 * the appointments are reloaded before the "appointment not found" alert (registerError).
 */
class RegisterClickAction(private val presenter: MelvaTiaPresenter) : () -> Unit {
    override fun invoke() {
        // launchUIWithHandler runs registerClick with this ErrorHandler; on failure the lambda
        // hides the overlay first, then starts a separate UI coroutine for registerError.
        presenter.launchUIWithHandler(ErrorHandler(presenter, { _: ErrorInfo ->
            presenter.viewState.toggleOverlayProgress(false)
            presenter.launchUI { presenter.registerError() }
        })) { presenter.registerClick() }
    }
}

/** The comment: each change is kept as the presenter's comment and rechecks the button. */
class RegistrationTextWatcher(private val fragment: MelvaTiaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as an empty string, so searchQuery never holds null.
        fragment.presenter.searchQuery = s?.toString() ?: ""
        fragment.presenter.updateButtons()
    }
}

/** The alert's OK button closes it. */
object DialogDismissListener : DialogInterface.OnClickListener {
    /**
     * Stateless, so the single object serves every alert.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** When the "appointment not found" alert goes, the screen is left for the appointments list. */
class AppointmentDismissListener(private val fragment: MelvaTiaFragment) : DialogInterface.OnDismissListener {
    /**
     * The OK button's dismiss also fires this, so OK and every other way of closing the alert
     * reach onConfirmClicked.
     */
    override fun onDismiss(dialog: DialogInterface?) = fragment.presenter.onConfirmClicked()
}
