/*
 * Drives the card-number step of sign-in. onNextClick validates cardNumber, checks it on the IO
 * dispatcher through the interactor's network repository, and on success opens the password screen
 * with the same number. Any failure goes to onException, which shows an alert, continues to phone
 * registration, or passes the error to the shared handler. Both steps read the mutable cardNumber
 * field, so it must hold the entered value before the click.
 */
package ru.fenrania.jaldenia.ui.screens.auth

import app.ui.auth.CardView2
import app.ui.auth.FlowType
import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.exceptions.createExceptionHandler
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.interactors.AuthInteractor
import moxy.InjectViewState
import navigation.Screens
import org.koin.core.component.get
import ru.fenrania.jaldenia.domain.models.exceptions.CardNotExistException
import ru.fenrania.jaldenia.domain.models.exceptions.CardNotFoundException
import ru.fenrania.jaldenia.domain.models.exceptions.RegistrationRequiredException
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import validation.PositiveIntValidator
import validation.Validator

@InjectViewState
class AuthPresenter : BasePresenter<CardView2>() {

    /**
     * Resolved from Koin only on first access, so no interactor lookup happens until a valid
     * number is actually submitted.
     */
    val authInteractor: Lazy<AuthInteractor> = lazy { get() }
    val cardNumberValidator: Lazy<Validator> = lazy { PositiveIntValidator(0) }
    @JvmField var cardNumber: String = ""

    fun onBackClick() {
        router.newRootScreen(Screens.Welcome())
    }

    fun onNextClick() {
        // An invalid number returns silently, with no progress indicator, request or message.
        if (!cardNumberValidator.value.isValid(cardNumber)) return

        launchUIWithHandler(createExceptionHandler(::onException)) {
            viewState.showProgress()
            withIO { authInteractor.value.authNetRepository.checkCard(cardNumber) }
            router.navigateTo(Screens.AuthPassword(cardNumber))
            // Reached only when checkCard returns normally; on a failure, onException hides the
            // progress instead.
            viewState.hideProgress()
        }
    }

    private fun onException(errorInfo: ErrorInfo) {
        val throwable = errorInfo.throwable
        // CardNotFoundException and CardNotExistException both show the same alert with the
        // exception's message.
        when (throwable) {
            is CardNotFoundException -> viewState.showCardNotExistAlert(throwable.message)
            // A card without an account continues to phone registration
            is RegistrationRequiredException -> router.navigateTo(Screens.Phone(FlowType.REGISTRATION, cardNumber))
            is CardNotExistException -> viewState.showCardNotExistAlert(throwable.message)
            else -> errorHandler.handle(errorInfo)
        }
        // Runs after every branch, including registration navigation, so a failed check clears the
        // progress shown in onNextClick.
        viewState.hideProgress()
    }
}
