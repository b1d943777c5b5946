/*
 * Sends the entered registration data to AuthInteractor.registration through withIO. It then
 * passes the returned request data, with the same fields, to the SMS confirmation screen. The
 * class wraps the function as a suspend block the presenter can launch.
 */
package app.registration.ui

import app.ext.withIO
import app.interactors.AuthInteractor
import app.navigation.NavigationCommand
import app.navigation.SmsRegistrationScreen
import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationPresenter
import kotlin.coroutines.Continuation

/**
 * Registers a new card for the entered data although cards with this name and birthday exist
 * (the check dialog's "create a new card"), then opens the SMS confirmation.
 */
suspend fun createNewCardCoroutine(presenter: RegistrationPresenter, onComplete: () -> Unit) {
    presenter.viewState.setProgressState(true)
    // gender and birthDate must be set before this runs: each !! throws NullPointerException when
    // null, here and again when the screen is built.
    val requestData = withIO {
        (presenter.repository.value as AuthInteractor).registration(
            presenter.lastName,
            presenter.firstName,
            presenter.middleName,
            presenter.gender!!,
            presenter.phone,
            presenter.birthDate!!
        )
    }
    // Runs only after registration returns normally and before navigation, so the caller's step
    // happens before the screen changes.
    onComplete()
    presenter.router.navigate(
        NavigationCommand(
            "SmsByNewUser",
            SmsRegistrationScreen(
                presenter.phone,
                requestData,
                presenter.birthDate!!,
                presenter.firstName,
                presenter.lastName,
                presenter.middleName,
                presenter.gender!!
            ),
            true
        )
    )
}

/** [createNewCardCoroutine] as the presenter launches it. */
class CreateNewCardCoroutine(
    private val presenter: RegistrationPresenter,
    private val onComplete: () -> Unit,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = createNewCardCoroutine(presenter, onComplete)
}
