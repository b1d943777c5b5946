/*
 * Marks the presenter's prescription as cancelled using the cancellation form, then opens the
 * prescriptions list. The view state's formState is set to 3 before the request starts.
 */
package app.cancellation

import app.ext.withIO
import app.navigation.NavigationCommand
import app.tasks.Screen
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter

class CancelSendClickCoroutine(private val presenter: PrescriptionCancellationPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
    viewState.updateState(state.copy(formState = 3))
    val form = state.form

    withIO {
        // A null comment is sent as an empty string, and the timestamp is taken from the cancel
        // date's time.
        repositoryLazy.value.createPrescriptionMark(
            prescriptionId = state.prescription.id,
            action = MarkAction.CANCEL,
            comment = form.comment ?: "",
            markTimestamp = form.cancelDate.time,
            reason = form.selectedReason
        )
    }

    // This runs only after the mark call returns, so an exception from it skips the navigation.
    router.navigate(NavigationCommand("PrescriptionsList", Screen.prescriptionsScreen, true))
}
}
