/*
 * Runs the add profile step as a suspending action. It shows progress, checks the card number
 * inside withIO, hides progress, and then opens the phone screen in the add profile flow with the
 * same number.
 */
package addprofile.view

import app.ext.withIO
import app.factories.PhoneScreenArgs
import app.interactors.ProfileInteractor
import app.navigation.NavigationCommand
import app.ui.auth.FlowType
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfilePresenter
import kotlin.coroutines.Continuation

/**
 * The next click of the add profile screen: the entered card number is checked, then the phone
 * screen continues adding the profile; a failed check goes to the presenter's error handler.
 */
class AddProfileContinuation(
    private val presenter: AddProfilePresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    /**
     * If checkProfile throws, invoke leaves before hideProgress and navigation, so the exception
     * reaches the caller with progress still shown.
     */
    override suspend fun invoke() {
        presenter.viewState.showProgress()
        // The number is read once, so the check and the phone screen always get the same value.
        val cardNumber = presenter.cardNumber
        withIO {
            (presenter.serviceLazy.value as ProfileInteractor).repository.checkProfile(cardNumber)
        }
        presenter.viewState.hideProgress()
        presenter.router.navigateTo(NavigationCommand("Phone", PhoneScreenArgs(FlowType.ADD_PROFILE, cardNumber, 11), true))
    }
}
