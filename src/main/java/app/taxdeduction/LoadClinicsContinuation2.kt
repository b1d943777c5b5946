/*
 * Refreshes the connectivity checker's cache for the tax deduction detail presenter.
 */
package app.taxdeduction

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter

private suspend fun TaxDeductionDetailPresenter.loadClinics() {
    connectivityChecker.updateCache()
}
