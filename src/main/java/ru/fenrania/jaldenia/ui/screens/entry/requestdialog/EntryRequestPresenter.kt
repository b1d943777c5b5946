/*
 * Sends an entry request for the specialty and doctor in the injected parameters, with the user's
 * comment, and reports the outcome to a ResultView. The call runs on the IO dispatcher inside a UI
 * coroutine, with overlay progress shown while it is pending.
 */
package ru.fenrania.jaldenia.ui.screens.entry.requestdialog

import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.EntryInteractor
import moxy.InjectViewState
import org.koin.core.component.inject
import app.entry.params.EntryRequestParams
import app.result.ResultView
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

@InjectViewState
class EntryRequestPresenter(
    private val requestParams: EntryRequestParams
) : BasePresenter<ResultView>() {

    private val requestService: EntryInteractor by inject()

    fun onRequestClick(comment: String, onSuccess: (() -> Unit)?) {
        launchUIWithHandler(
            errorHandler(this) {
                // The error path also invokes onSuccess, so a caller's callback runs whether the
                // first attempt succeeds or fails.
                onSuccess?.invoke()
                viewState.toggleOverlayProgress(false)
                // The retry passes null as the callback, so a repeated attempt never invokes the
                // caller's onSuccess again.
                viewState.showErrorFullscreen(it) { onRequestClick(comment, null) }
            }
        ) {
            viewState.toggleOverlayProgress(true)
            withIO {
                requestService.sendEntryRequest(
                    specialtyId = requestParams.specialtyId,
                    doctorId = requestParams.doctorId,
                    comment = comment
                )
            }
            onSuccess?.invoke()
            viewState.showSuccess()
            viewState.toggleOverlayProgress(false)
        }
    }
}
