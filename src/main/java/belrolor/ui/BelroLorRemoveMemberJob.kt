/*
 * Deletes the member by pid through the presenter's account repository off the main thread, then
 * reloads; the reload waits for the removal, and a throw skips it.
 */
package belrolor.ui

import app.ext.withIO
import family.model.FamilyData
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter
import kotlin.coroutines.Continuation

/** Removes a family member, then reloads the family lists. */
class BelroLorRemoveMemberJob(
    private val presenter: BelroLorPresenter,
    private val member: FamilyData,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        withIO {
            presenter.resolveAccountRepository().removeFamilyMember(member.pid)
        }
        presenter.loadBelroLor()
    }
}
