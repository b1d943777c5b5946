/*
 * Captures the presenter, member and new nickname now; each invoke builds a new
 * NicknameChangeHandler from them and suspends until its change ends.
 */
package belrolor

import belrolor.ui.NicknameChangeHandler
import family.model.FamilyData
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter
import kotlin.coroutines.Continuation

/** [NicknameChangeHandler.change] as the fragment launches it. */
class BelroLorUpdateNicknameTask(
    private val presenter: BelroLorPresenter,
    private val user: FamilyData,
    private val nickname: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = NicknameChangeHandler(presenter, user, nickname).change()
}
