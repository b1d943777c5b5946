/*
 * Resets the queue view, fills the profiles set from the saved users for the current pid, which
 * loadEpasses combines with passes, and then forwards any passId to processDeeplinkTag.
 */
package app.epass.async

import app.ext.withIO
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

internal suspend fun EpassPresenter.initFamilyData() {
    viewState.resetQueue()
    val pid = withIO { storage.getCurrentPid() }
    val list = withIO { nfcBus.profileInteractor.getSavedUsers() }
    // Because the result is a Set, any equal mapped entries are merged.
    profiles.value = list.map { h_2.n(it, pid, null) }.toSet()
    passId?.let { id -> withIO { nfcBus.processDeeplinkTag(id) } }
}

/** The presenter's call form: [initFamilyData] as a suspend block. */
fun InitFamilyData(presenter: EpassPresenter): suspend () -> Unit = { presenter.initFamilyData() }
