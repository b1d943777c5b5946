/*
 * Drives the contract-termination detail screen by starting loadContentCoroutine as soon as the
 * presenter is built. It keeps one TerminateContractDetailState, which updateState replaces and
 * then re-sends to the view. Cancelling takes two calls: onCancel(false) only asks the view to
 * confirm, and onCancel(true) deletes feedbackDocument on IO before reporting whether it was DONE.
 * feedbackDocument must be set before the confirmed call.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail

import android.content.Context
import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import store.HistoryStore
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor
import org.koin.core.component.inject
import request.RequestStatus
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import terminatecontract.Id
import terminatecontract.TerminateContractDetailState
import terminate.contract.loadContentCoroutine
import terminate.contract.TerminateContractDetailView

class TerminateContractDetailPresenter(val dependencies: Id?) :
    BasePresenter<TerminateContractDetailView>() {

    val contractRepository: SupportInteractor by inject()

    val feedbackRepository: ProfileInteractor by inject()

    @JvmField val context: Lazy<Context> = inject()

    @JvmField val refreshEvent: Lazy<HistoryStore> = inject()

    /**
     * The first argument is true only when no Id was passed in.
     */
    @JvmField var state: TerminateContractDetailState = TerminateContractDetailState(dependencies == null, 15)

    var feedbackDocument: FeedbackDocument? = null

    init {
        // Runs during construction, so loading starts before any view call, with failures routed
        // to errorHandler(this).
        launchUIWithHandler(errorHandler(this)) { loadContentCoroutine() }
    }

    fun updateState(update: ((TerminateContractDetailState) -> TerminateContractDetailState)?) {
        // A null update keeps the current state but still re-sends it to the view.
        state = update?.invoke(state) ?: state
        viewState.showContent(state)
    }

    fun onCancel(showAbortsubscription: Boolean) {
        if (showAbortsubscription) {
            launchUIWithHandler(errorHandler(this)) {
                withIO {
                    // feedbackDocument must be non-null here, or !! throws; withIO keeps the
                    // deletion off the main thread.
                    contractRepository.netRepository.deletePatientDoc(feedbackDocument!!.id)
                }
                // An unknown status falls back to the first kind
                val isCompleted = when (RequestStatus.fromServer(feedbackDocument!!.status)) {
                    // DONE gives true and any other status gives null, which the == true check
                    // below turns into false.
                    RequestStatus.DONE -> true
                    else -> null
                } == true
                // Reached only after the deletion returns, because withIO suspends until it ends.
                viewState.showCancelSuccessDialog(isCompleted)
            }
            // Skips the confirm dialog once the cancel is confirmed.
            return
        }
        viewState.showConfirmCancelDialog()
    }

    companion object {

        const val INITIAL_VALUE: Int = 0
    }
}
