/*
 * Same shape as the member removal, but it calls removeSeeYouMember with the user's pid;
 * loadBelroLor runs only after that call returns.
 */
package belrolor.ui

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.ShortUserData
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter
import kotlin.coroutines.Continuation

/** Removes a user of another group, then reloads the family lists. */
class BelroLorRemoveUserJob(
    private val presenter: BelroLorPresenter,
    private val userData: ShortUserData,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        withIO {
            presenter.resolveAccountRepository().removeSeeYouMember(userData.pid)
        }
        // Skipped when the removal throws, so the lists keep showing the user until a later
        // reload.
        presenter.loadBelroLor()
    }
}
