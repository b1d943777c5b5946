/*
 * Activates privilege services and then closes the presenter's router. Inside withIO it chooses
 * the service IDs by programState: every offered program ID for Activate, the non-null selected
 * IDs for ActivateServices, and none for any other state. The activation result is not used.
 */
package app.privileges.activation

import app.ext.withIO
import app.tasks.ProviderAction
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData
import ru.fenrania.jaldenia.domain.models.PrivilegesData
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.PrivilegesForYouPresenter

class ActivationContinuation(private val presenter: PrivilegesForYouPresenter, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() {
        withIO<PrivilegesData?> {
            return@withIO when (presenter.programState) {
                ProviderAction.Activate -> {
                    // With no offerProgram the block yields null and no activation call is made,
                    // but the router still closes.
                    val items = presenter.data.offerProgram?.map(PrivilegeProgramServiceData::id) ?: return@withIO null
                    presenter.service.value.activatePrivilegeServices(items)
                }
                ProviderAction.ActivateServices -> {
                    presenter.service.value.activatePrivilegeServices(presenter.selectedServices.mapNotNull { it?.id })
                }
                else -> null
            }
        }
        // Reached after any branch, including one that made no call.
        presenter.router.close()
    }
}
