/*
 * Loads the payable talons for the presenter's invoice type and turns them into list items.
 * loadData shows loading, fetches talons inside withIO and maps them into presenter.services. It
 * then toggles the button, shows either the item list or the empty state, and finally updates the
 * total. LoadDataCoroutine wraps that call as a suspend lambda.
 */
package app.balance.payment

import app.ext.withIO
import app.measurement.AppHelpers
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesPresenter
import ui.payment.PaymentDayTitleItem
import ui.payment.PaymentServiceItem
import kotlin.coroutines.Continuation
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import ui.payment.UiService

suspend fun loadData(presenter: PaymentForServicesPresenter) {
    presenter.viewState.showLoading()

    val talons = withIO {
        val netRep = presenter.dependency.value.netRep
        // Only Debt, Analyzes and Course have talons; any other type throws
        // IllegalArgumentException, which leaves loadData before services or any views are
        // updated.
        when (val invoiceType = presenter.invoiceType) {
            InvoiceType.Debt -> netRep.getDebtTalons()
            InvoiceType.Analyzes -> netRep.getAnalyzesTalons()
            InvoiceType.Course -> netRep.getCourseTalons()
            else -> throw IllegalArgumentException("Talons not available for type: $invoiceType")
        }
    }

    val debtInvoice = presenter.invoiceType == InvoiceType.Debt
    presenter.services = talons.talons.map { AppHelpers.toTalonItem(it, debtInvoice) }

    presenter.viewState.setButtonVisible(presenter.services.isNotEmpty())

    if (presenter.services.isNotEmpty()) {
        // Day titles appear only for types in supportedTypes; every other type gets a flat list.
        val shouldGroupByDate = presenter.invoiceType in presenter.supportedTypes
        val onCheckClick = OnCheckDetailsAction(presenter) as (UiService) -> Unit
        val items = arrayListOf<AbstractFlexibleItem<*>>()

        // a day title is inserted whenever the reformatted date changes
        var currentGroup = ""
        presenter.services.forEach { service ->
            val fromDate = AppHelpers.toSimpleDateFormat(1)
            val toDate = AppHelpers.toSimpleDateFormat(7)
            val date = AppHelpers.reformatDate(service.date, fromDate, toDate)

            // Example: dates that reformat to X, X, Y give title, item, item, title, item; the
            // title receives the raw service.date, while the reformatted value serves only as the
            // grouping key.
            if (shouldGroupByDate && currentGroup != date) {
                items.add(PaymentDayTitleItem(service.date))
            }
            items.add(PaymentServiceItem(service, onCheckClick))
            currentGroup = date
        }
        presenter.viewState.showContent(items)
    } else {
        presenter.viewState.showEmptyTalons()
    }

    // Runs in both branches, after services has been replaced.
    PaymentForServicesPresenter.updateTotal(presenter)
}

/** [loadData] as PaymentForServicesPresenter launches it. */
class LoadDataCoroutine(
    private val presenter: PaymentForServicesPresenter,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadData(presenter)
}
