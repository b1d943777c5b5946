/*
 * Loads the invoice screen's list. It shows loading, then fetches invoices, contracts and
 * estimates on the IO dispatcher. Each item becomes a UI row tagged with its type, and the rows
 * are grouped by type. The flattened list, with each group's header followed by its rows, is
 * stored on the presenter. The view then shows it, or shows the empty state if no rows came back.
 */
package invoices

import app.ext.withIO
import extensions.wrap
import app.invoices.UiInvoice
import app.invoices.UiInvoiceGroup
import ru.fenrania.jaldenia.domain.models.ContractData
import ru.fenrania.jaldenia.domain.models.EstimateData
import ru.fenrania.jaldenia.domain.models.InvoiceData
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.jaldenia.domain.models.InvoicesData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData
import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesPresenter
import ru.fenrania.fdocmob.R
import kotlin.coroutines.Continuation

class InvoicesLoadDataCoroutine(
	private val presenter: InvoicesPresenter,
	continuation: Continuation<*>? = null,
) : suspend () -> Unit {

	override suspend fun invoke() = load()

	suspend fun load() {
		(presenter.viewState as InvoicesView).showLoading()

		val invoices: InvoicesData = withIO { presenter.cacheManager.value.netRep.fetchInvoices() }

		val uiInvoices = invoices.invoices.map {
			UiInvoice(it.id, InvoiceType.Invoice, it.title, it.subtitle1, it.price, it.discountText)
		}
		val uiContracts = invoices.contracts.map {
			UiInvoice(it.id, InvoiceType.Contract, it.title, it.subtitle1, it.price, it.discountText)
		}
		// Only estimates carry a subtype id into their rows.
		val uiEstimates = invoices.estimates.map {
			UiInvoice(it.id, InvoiceType.Estimate, it.title, it.subtitle1, it.price, it.discountText, it.subtypeId)
		}

		// Empty groups are left out, so they get no header
		val data = mapOf(
			InvoiceType.Invoice to uiInvoices,
			InvoiceType.Contract to uiContracts,
			InvoiceType.Estimate to uiEstimates,
		)
			.filterValues { it.isNotEmpty() }

		// The map keeps insertion order, so groups come as invoices, contracts, estimates. For
		// example, 2 invoices and 1 estimate give header, 2 rows, header, 1 row: five items in
		// all.
		presenter.invoices = data.flatMap {
			UiInvoiceGroup(
				when (it.key) {
					InvoiceType.Invoice -> R.string.invoices_group_header_invoices
					InvoiceType.Contract -> R.string.invoices_group_header_contracts
					InvoiceType.Estimate -> R.string.invoices_group_header_estimates
					InvoiceType.Debt -> R.string.invoices_group_header_debts
					InvoiceType.Analyzes -> R.string.invoices_group_header_analyzes
					InvoiceType.Course -> R.string.invoices_group_header_courses
				}
			).wrap() + it.value
		}

		(presenter.viewState as InvoicesView).apply {
			if (presenter.invoices.isNotEmpty()) {
				showContent(presenter.invoices)
			} else {
				showEmpty()
			}
		}
	}
}
