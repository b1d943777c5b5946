/*
 * Handles a payer change by running fillDetails and then showing the presenter's state.
 * OnPayerSelectedContinuation runs it as a suspend block.
 */
package app.taxdeduction

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter

suspend fun TaxDeductionDetailPresenter.onPayerSelected() {
    // Runs first so that showContent receives the state as fillDetails leaves it.
    fillDetails()
    viewState.showContent(state)
}

/** The payer change as the listener's launch block. */
class OnPayerSelectedContinuation(private val presenter: TaxDeductionDetailPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.onPayerSelected()
}
