/*
 * Suspend block that consumes the presenter's pending NFC tag and hands it to EpassInteractor,
 * resolved from Koin through the presenter.
 */
package main.view

import app.interactors.EpassInteractor
import org.koin.core.component.get
import ru.fenrania.jaldenia.ui.screens.main.MainPresenter

/**
 * Reads the tag the app was opened with, once: the tag is taken from the presenter before it is
 * processed, and the result or error goes out through the e-pass events.
 */
class NfcTagBlock(private val presenter: MainPresenter) : suspend () -> Unit {

    override suspend fun invoke() {
        val tag = presenter.nfcTag ?: return
        // Cleared before processing, so another run of this block, even while this one is
        // suspended, finds null and returns.
        presenter.nfcTag = null
        presenter.get<EpassInteractor>().processNfcTag(tag)
    }
}
