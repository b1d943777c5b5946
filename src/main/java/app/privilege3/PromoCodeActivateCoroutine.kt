package app.privilege3

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode.PromoCodePresenter

/**
 * Without a selected birthday no request is made, but the progress indicator is still hidden.
 */
suspend fun PromoCodePresenter.activate() {
    val data = selectedBirthday?.let { birthday ->
        withIO {
            repository.value.activatePrivilegePromoCode(
                relativesService.id, fullName, birthday, phoneNumber
            )
        }
    }

    viewState.setProgressVisible(false)

    // Only the relative matching the activated service id is bound; a missing profile or match
    // leaves the view unchanged.
    data?.profile?.services?.relatives
        ?.firstOrNull { it.id == relativesService.id }
        ?.let {
            (viewState as PrivilegeRelativesView).bindData(it)
        }
}
