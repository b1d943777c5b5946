/*
 * Loads the member list for the BelroLor settings screen and binds it to the view. It checks the
 * main user's service contract, reads stored candidate and group data, fetches saved users on the
 * IO context and converts them with h_2.n. It then applies the presenter's per-pid enabledStates
 * and moves the current entry to the front before binding. When showProgress is set, progress is
 * shown before this work and hidden after it.
 */
package belrolor.ui

import app.ext.withIO
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.domain.models.exceptions.UserHasNotServiceContractException
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter
import kotlin.coroutines.Continuation

internal class BelroLorLoader(
        private val showProgress: Boolean,
        private val presenter: BelroLorPresenter
) : suspend () -> Unit {
    constructor(showProgress: Boolean, presenter: BelroLorPresenter, continuation: Continuation<*>?) : this(showProgress, presenter)

    override suspend fun invoke() = load()

    suspend fun load() {
        if (showProgress) {
            (presenter.viewState as BelroLorView).showProgress()
        }
        val interactor = presenter.resolveAccountRepository()
        // Only an explicit false throws, and the exception ends load before the view is bound or
        // progress is hidden.
        if (interactor.checkMainUserHasServiceContract() == false) {
            throw UserHasNotServiceContractException()
        }
        val accountRep = presenter.resolveAccountRepository()
        val curSessionId = accountRep.getCurrentSessionId()
        val canActivate = accountRep.familyCandidatesStorage.load()
        val otherGroupUsers = accountRep.seeYouStorage.load()
        val savedUsers = withIO {
            presenter.resolveAccountRepository().getSavedUsers()
        }
        val currentPid = presenter.resolveAccountRepository().getCurrentPid()
        val items = savedUsers.map { h_2.n(it, currentPid, curSessionId) }.map {
            // An entry whose pid has a stored enabled state is rebuilt with that flag through
            // copyWithNotifications, and other entries pass through unchanged.
            if (presenter.enabledStates.containsKey(it.pid)) {
                val isEnabled = presenter.enabledStates[it.pid]!!
                it.copyWithNotifications(isEnabled, true)
            } else {
                it
            }
        }.toMutableList()

        // The current user is moved to the top of the list
        val selectedUser = items.find { it.pid == curSessionId }
        // Only the first match moves, so [A, B, C] with C matching becomes [C, A, B]. With no
        // match the order stays the same.
        if (selectedUser != null) {
            items.remove(selectedUser)
            items.add(0, selectedUser)
        }
        presenter.items = items
        (presenter.viewState as BelroLorView).bindMembers(items)
        (presenter.viewState as BelroLorView).bindActivate(canActivate)
        (presenter.viewState as BelroLorView).bindOtherGroupUsers(otherGroupUsers)

        if (showProgress) {
            (presenter.viewState as BelroLorView).hideLoading()
        }
    }
}
