/*
 * Submits the registration form: it shows progress, checks the entered name, gender, phone and
 * birth date on the IO dispatcher, and then takes one of two paths. If no phones come back, it
 * goes on to card creation. Otherwise it shows the phones already on record in a dialog.
 * OnSubmitCoroutine exposes the same call as a suspend lambda.
 */
package app.registration.ui

import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.AuthInteractor
import kotlin.coroutines.Continuation
import app.navigation.SmsRegistrationScreen
import dates.formatDigitDate
import dates.toLocalDate
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.navigation.NavigationCommand
import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationPresenter

suspend fun onSubmitCoroutine(presenter: RegistrationPresenter, onComplete: () -> Unit) {
    presenter.viewState.setProgressState(true)
    // Both gender and birthDate are forced non-null, so they must be set before submit;
    // repository.value must also be an AuthInteractor or the cast throws ClassCastException.
    val regData = withIO {
        (presenter.repository.value as AuthInteractor).registrationCheck(
            presenter.lastName,
            presenter.firstName,
            presenter.middleName,
            presenter.gender!!,
            presenter.phone,
            presenter.birthDate!!
        )
    }
    if (regData.phones.isEmpty()) {
        // Card creation runs under an error handler built from RegistrationInputHandler with the
        // same callback, so failures inside it are routed to that handler.
        launchUIWithHandler(
            presenter,
            presenter.errorHandler(
                RegistrationInputHandler(presenter, onComplete),

            )
        ) {
            createNewCardCoroutine(presenter, onComplete)
        }
    } else {
        onComplete()
        presenter.viewState.setProgressState(false)
        // The shown name skips empty parts, e.g. "A", "B", "" becomes "A B".
        presenter.viewState.showRegistrationCheckAlertDialog(
            listOf(presenter.lastName, presenter.firstName, presenter.middleName)
                .filter {
                    it.isNotEmpty()
                }
                .joinToString(" "),
            presenter.birthDate!!.timeInMillis.toLocalDate().formatDigitDate(),
            regData.phones,
        )
    }
}

/** [onSubmitCoroutine] as the presenter launches it. */
class OnSubmitCoroutine(
    private val presenter: RegistrationPresenter,
    private val onComplete: () -> Unit,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = onSubmitCoroutine(presenter, onComplete)
}
