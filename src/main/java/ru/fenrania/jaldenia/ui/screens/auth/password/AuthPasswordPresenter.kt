/*
 * Signs a user in with the card number given at construction and the password held in the mutable
 * password field. onNextClick checks the password locally. It then runs the sign-in call on the IO
 * dispatcher, inside a UI coroutine whose error handler routes failures to onException. On success
 * it hides the keyboard and sets the PIN input screen in AUTH mode as the new root. onException
 * maps three domain exceptions to dialog or alert calls on the view state and passes any other
 * error to the shared error handling.
 */
package ru.fenrania.jaldenia.ui.screens.auth.password

import app.ext.launchUIWithHandler
import app.ext.withIO
import app.factories.ScreenFactory
import app.interactors.AuthInteractor
import app.navigation.NavigationCommand
import moxy.InjectViewState
import org.koin.core.component.inject
import payment.view.PaymentView
import pininput.PinInputMode
import ru.fenrania.jaldenia.domain.models.exceptions.AuthorizationAttemptLimitWasExceededException
import ru.fenrania.jaldenia.domain.models.exceptions.PasswordDoesNotMatchCardNumberException
import ru.fenrania.jaldenia.domain.models.exceptions.PasswordDoesNotMeetRequirementsException
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import validation.Validator
import validators.PasswordValidator

@InjectViewState
class AuthPasswordPresenter(private val cardNumber: String) : BasePresenter<PaymentView>() {

    private val authRepository: AuthInteractor by inject()

    @JvmField var password = ""

    @JvmField val passwordValidator: Lazy<Validator> = lazy { PasswordValidator() }

    fun onNextClick() {

        // An invalid password returns silently, so no progress is shown, no request is made and
        // this method gives the view no feedback.
        if (!passwordValidator.value.isValid(password)) return

        launchUIWithHandler(ErrorHandling.createHandler(this, ::onException)) {

            viewState.showProgress()

            withIO {

                authRepository.signInWithCard(cardNumber, password)
            }

            viewState.hideKeyboard()

            router.newRootScreen(NavigationCommand(

                    "PinInput",
                    ScreenFactory(PinInputMode.AUTH, null, 6),
                    true
            ))
        }
    }

    private fun onException(info: ErrorInfo) {

        when (val throwable = info.throwable) {
            is PasswordDoesNotMeetRequirementsException -> viewState.showDialog()
            is PasswordDoesNotMatchCardNumberException -> viewState.showAlert()
            is AuthorizationAttemptLimitWasExceededException -> {
                viewState.hideDialog()
            }
            else -> ErrorHandling.handleErrors(this).handle(info)
        }

        // This runs after every branch of the when, so progress shown in onNextClick is hidden
        // however the failure was handled.
        viewState.hideProgress()
    }
}
