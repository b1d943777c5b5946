/*
 * Saves a new nickname for one family member on the IO context, then reloads the BelroLor list so
 * the view shows it.
 */
package belrolor.ui

import app.ext.withIO
import family.model.FamilyData
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter

internal class NicknameChangeHandler(
        private val presenter: BelroLorPresenter,
        private val user: FamilyData,
        private val nickname: String) {
    suspend fun change() {
        withIO {
            presenter.resolveAccountRepository().updateNickname(user.pid, nickname)
        }
        presenter.loadBelroLor()
    }
}
