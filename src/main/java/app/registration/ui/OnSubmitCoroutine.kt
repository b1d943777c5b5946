package app.registration.ui

import app.ext.launchUIWithHandler
import app.ext.withIO
import app.navigation.SmsRegistrationScreen
import dates.formatDigitDate
import dates.toLocalDate
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.navigation.NavigationCommand
import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationPresenter

suspend fun onSubmitCoroutine(presenter: RegistrationPresenter, onComplete: () -> Unit) {
    presenter.viewState.setProgress(true)
    // Gender and birth date must be set before submitting; the !! throws otherwise.
    val regData = withIO {
        presenter.repository.checkRegistration(
            presenter.surname,
            presenter.name,
            presenter.lastName,
            presenter.gender!!,
            presenter.phone,
            presenter.birthDate!!
        )
    }
    // No phones already tied to this person means a new account can be created; otherwise the user
    // is shown the matches instead.
    if (regData.phones.isEmpty()) {
        // Failures in the registration call go to RegistrationInputHandler instead of propagating
        // out of this function.
        launchUIWithHandler(
            presenter,
            presenter.errorHandler(
                RegistrationInputHandler(presenter, onComplete),

            )
        ) {
            presenter.viewState.setProgress(true)
            val requestData = withIO {
                presenter.repository.registration(
                    presenter.surname,
                    presenter.name,
                    presenter.lastName,
                    presenter.gender!!,
                    presenter.phone,
                    presenter.birthDate!!
                )
            }

            // Runs only after registration succeeded, before navigating to SMS confirmation with
            // the returned request data.
            onComplete()
            presenter.router.navigate(
                NavigationCommand(
                    "SmsByNewUser",
                    SmsRegistrationScreen(
                        presenter.phone,
                        requestData,
                        presenter.birthDate!!,
                        presenter.name,
                        presenter.surname,
                        presenter.lastName,
                        presenter.gender!!
                    ),
                    true
                )
            )
        }
    } else {
        onComplete()
        presenter.viewState.setProgress(false)
        // Blank name parts are dropped so a missing patronymic leaves no double space, e.g.
        // "Ivanov Ivan".
        presenter.viewState.showRegistrationCheckAlertDialog(
            fullName = listOf(presenter.surname, presenter.name, presenter.lastName)
                .filter {
                    it.isNotEmpty()
                }
                .joinToString(" "),
            birthDate = presenter.birthDate!!.timeInMillis.toLocalDate().formatDigitDate(),
            phones = regData.phones,
        )
    }
}
