/*
 * Re-runs the presenter's load sequence as one suspend function: the feedback document is loaded
 * only when screen arguments exist, then clinics and users, then the details. showContent runs
 * last, so it gets the state as every earlier step left it.
 */
package app.taxdeduction

import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter

/** The retry of a failed load: the same steps as the presenter's first load, then the form. */
class LoadContentTask(private val presenter: TaxDeductionDetailPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = with(presenter) {
        screenArgs?.let { feedbackDocument = documentService.loadFeedbackDocument(it.value) }
        loadClinics()
        loadUsers()
        fillDetails()
        viewState.showContent(state)
    }
}
