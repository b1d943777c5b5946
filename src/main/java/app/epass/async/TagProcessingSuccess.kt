package app.epass.async

import kotlin.Unit
import ru.fenrania.jaldenia.domain.models.NfcTagSource
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter

/** The presenter's call form of [TagProcessingSuccessContinuation]: its body as a suspend block. */
fun TagProcessingSuccessContinuation(presenter: EpassPresenter, source: NfcTagSource): suspend () -> Unit =
    { TagProcessingSuccessContinuation(presenter, source, null).invokeSuspend(Unit) }
