/*
 * Activates a privilege promo code for the selected relatives service and rebinds the matching
 * relative service in the view. The class wraps activate as a no-argument suspend block.
 */
package app.privilege3

import app.interactors.PrivilegesInteractor
import kotlin.coroutines.Continuation
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode.PromoCodePresenter

suspend fun PromoCodePresenter.activate() {
    // With no birthday selected, no request is made and data stays null, but the progress is still
    // hidden.
    val data = selectedBirthday?.let { birthday ->
        withIO {
            (repository.value as PrivilegesInteractor).activatePrivilegePromoCode(
                relativesService.id, fullName, birthday, phoneNumber
            )
        }
    }

    viewState.toggleProgressVisibility(false)

    data?.profile?.services?.relatives
        ?.firstOrNull { it.id == relativesService.id }
        ?.let {
            (viewState as PrivilegeRelativesView).bindData(it)
        }
}

/** The promo code's activation (the form's activate button). */
class PromoCodeActivateCoroutine(private val presenter: PromoCodePresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.activate()
}
