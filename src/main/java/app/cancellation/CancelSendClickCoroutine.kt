package app.cancellation

import app.ext.withIO
import app.navigation.PrescriptionsListCreator
import app.tasks.Screen
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationPresenter

internal suspend fun PrescriptionCancellationPresenter.cancelSendClick() {
    // formState 3 is set before the request and is not reset here if the call throws.
    viewState.setState(state.copy(formState = 3))
    val form = state.form

    withIO {
        repositoryLazy.value.createPrescriptionMark(
            prescriptionId = state.prescription.id,
            action = MarkAction.CANCEL,
            comment = form.comment ?: "",
            effectiveDate = form.cancelDate.time,
            codeRole = form.selectedReason
        )
    }

    // Reached only when the mark was created, since an exception from the IO block skips
    // navigation.
    router.navigate(Screen("PrescriptionsList", PrescriptionsListCreator, true))
}
