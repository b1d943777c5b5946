/*
 * A suspend block bound to one presenter; each invoke builds a fresh BelroLorLoader and waits for
 * its load.
 */
package familyaccessui

import belrolor.ui.BelroLorLoader
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter
import kotlin.coroutines.Continuation

/** Reloads the family lists without the progress overlay, as the presenter launches it. */
class ReloadBelroLor(
    private val presenter: BelroLorPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = BelroLorLoader(false, presenter).load()
}
