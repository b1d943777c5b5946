/*
 * Updates the More view with healthcare programs and privileges from each emitted user, and a null
 * user leaves the view untouched.
 */
package app.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.UserData
import ru.fenrania.jaldenia.ui.screens.more.MorePresenter

public class UserDataCollector(
    private val presenter: MorePresenter
) : FlowCollector<UserData?> {
    public override suspend fun emit(`value`: UserData?) {
        // Programs are shown only when non-null, yet privileges below are still shown for any
        // non-null user.
        `value`?.programs?.also {
            presenter.viewState.showCurrentHealthcare(it)
        }
        `value`?.apply {
            presenter.viewState.showUserPrivilege(privileges)
            return
        }
    }
}
