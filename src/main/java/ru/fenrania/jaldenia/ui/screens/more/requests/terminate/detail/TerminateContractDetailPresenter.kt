package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail

import android.content.Context
import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import helpers.DependencyHelper
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor
import org.koin.core.component.inject
import app.tasks.ActionKind
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import terminatecontract.Id
import terminatecontract.TerminateContractDetailState
import terminate.contract.LoadContentCoroutine
import terminate.contract.TerminateContractDetailView

class TerminateContractDetailPresenter(private val dependencies: Id?) :
    BasePresenter<TerminateContractDetailView>() {

    private val contractRepository: SupportInteractor by inject()

    private val feedbackRepository: ProfileInteractor by inject()

    private val context: Context by inject()

    private val dependencyHelper: DependencyHelper by inject()

    /**
     * Loading starts true only when no Id was passed; with an Id the screen begins in its
     * non-loading state.
     */
    var state: TerminateContractDetailState = TerminateContractDetailState(isLoading = dependencies == null)
        private set

    var feedbackDocument: FeedbackDocument? = null

    init {
        launchUIWithHandler(
            scope = this,
            handler = errorHandler(
                scope = this,
                dest = null
            ),
            LoadContentCoroutine(this, null)
        )
    }

    /**
     * A null update leaves the state unchanged but still pushes the current state to the view, so
     * it can be used as a plain refresh.
     */
    fun updateState(update: ((TerminateContractDetailState) -> TerminateContractDetailState)?) {
        state = update?.invoke(state) ?: state
        viewState.showContent(state)
    }

    /**
     * The first call with false only asks for confirmation; the cancel request is sent only when
     * called again with true.
     */
    fun onCancel(showAbortsubscription: Boolean) {
        if (showAbortsubscription) {
            launchUIWithHandler(
                scope = this,
                handler = errorHandler(
                    scope = this,
                    dest = null
                )
            ) {
                withIO {
                    // Throws if feedbackDocument is still null, and the handler built above
                    // receives that failure like any network error.
                    contractRepository.netRepository.cancelRequest(
                        requestId = feedbackDocument!!.id
                    )
                }
                // An unknown status falls back to the first kind
                val isCompleted = when (ActionKind.fromId(feedbackDocument!!.status)) {
                    ActionKind.Completed -> true
                    else -> null
                } == true
                viewState.showCancelSuccessDialog(
                    isCompleted = isCompleted
                )
            }
            return
        }
        viewState.showConfirmCancelDialog()
    }

    companion object {

        const val INITIAL_VALUE: Int = 0
    }
}
