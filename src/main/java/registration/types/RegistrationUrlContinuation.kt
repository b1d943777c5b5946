/*
 * Gets the registration URL from the auth repository on the IO dispatcher and reads the
 * registration title from the context. It then hides the progress and opens a web view screen with
 * that URL and title. RegistrationUrlContinuation runs this as a suspend block.
 */
package registration.types

import android.content.Context
import app.interactors.AuthInteractor
import kotlin.coroutines.Continuation
import app.ext.withIO
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.screens.auth.registration_types.RegistrationTypesPresenter
import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment

suspend fun RegistrationTypesPresenter.registrationUrl() {
    val registrationUrl = withIO { (repository.value as AuthInteractor).repository.getEsiaAuthData().url }
    val title = (context.value as Context).getString(R.string.registration_title)

    viewState.hideProgress()
    router.navigateTo(
        FragmentScreen("Webview") { WebViewFragment.newInstance(registrationUrl, title) }
    )
}

/** [registrationUrl] as the presenter launches it. */
class RegistrationUrlContinuation(
    private val presenter: RegistrationTypesPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.registrationUrl()
}
