package app.taxdeduction

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter

private suspend fun TaxDeductionDetailPresenter.onPayerSelected() {
    // Details are filled before the form is shown, so it reflects the chosen payer.
    fillDetails()
    viewState.showForm(state)
}
