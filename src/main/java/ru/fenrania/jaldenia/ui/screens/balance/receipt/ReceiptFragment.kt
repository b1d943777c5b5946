/*
 * Shows an invoice receipt for one or more invoice ids, using fragment arguments that are read
 * lazily and passed to the presenter when Moxy requests it. The presenter drives the screen
 * through the view callbacks. These switch the child shown in receipt_content_animator and fill
 * the adapter with service rows, a header that opens payment method choice and an optional reject
 * footer. Google Pay results reach the presenter through a callback set on MainActivity between
 * onStart and onStop.
 */
package ru.fenrania.jaldenia.ui.screens.balance.receipt

import eu.davidea.flexibleadapter.FlexibleAdapter
import android.view.View
import app.navigation.NavigationCommand
import app.search.BaseFragment
import app.search.Checkable
import app.listbottomsheet.ListBottomSheetData
import app.listbottomsheet.ListBottomSheetDialogFragment
import app.ui.showAlertDialog
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import receipt.items.ReceiptHeaderItem
import receipt.items.ReceiptServiceItem
import receipt.items.RejectButtonItem
import kotlinx.android.synthetic.main.fragment_receipt.*
import app.measurement.AppHelpers
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import receipt.ReceiptView
import eu.davidea.flexibleadapter.items.IFlexible
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.jaldenia.domain.models.ReceiptData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData
import app.tasks.Screen
import receipt.onReject
import ru.fenrania.jaldenia.ui.screens.main.MainActivity
import receipt.ui.ReceiptPaymentStatus

class ReceiptFragment : BaseFragment(), ReceiptView, Checkable {

    @InjectPresenter
    lateinit var presenter: ReceiptPresenter

    /**
     * The non-null cast throws if the argument is missing, on first access in providePresenter or
     * onViewReady.
     */
    private val invoiceType by lazy { getArguments()?.getSerializable("invoiceType") as InvoiceType }
    /**
     * The !! throws when no "ids" array was passed.
     */
    private val invoiceIds by lazy { getArguments()?.getLongArray("ids")!!.toList() }
    /**
     * A safe cast, so a missing or differently typed argument yields null.
     */
    private val subtypeId by lazy { getArguments()?.getSerializable("subtypeId") as? SubtypeIdData }
    override fun getLayoutId() = R.layout.fragment_receipt

    /**
     * Created with the fragment and kept across showReceipt calls, so header and footer items
     * survive content refreshes.
     */
    private val adapter = FlexibleAdapter<IFlexible<*>>(emptyList())

    @ProvidePresenter
    fun providePresenter(): ReceiptPresenter {
        return ReceiptPresenter(
            invoiceType = invoiceType,
            invoiceIds = invoiceIds,
            subTypeId = subtypeId
        )
    }

    override fun onViewReady() {
        // Setup title
        val titleStringId: Int = when(invoiceType) {
            InvoiceType.Course -> R.string.receipt_toolbar_course
            InvoiceType.Contract -> R.string.receipt_toolbar_contract
            InvoiceType.Estimate -> R.string.receipt_toolbar_estimate
            else -> R.string.receipt_toolbar_invoice
        }
        val title = "${getString(titleStringId)} №${invoiceIds.joinToString(separator = ",")}"
        receipt_toolbar.setTitle(title)
        receipt_toolbar.setupNavigation(null)
        receipt_toolbar.setOnMenuItemClick(R.id.menu_receipt_close) {
            presenter.router.backTo(NavigationCommand("Balance", Screen.BALANCE, true))
        }

        // Adapter
        receipt_content.setAdapter(adapter)
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.paymentCallback = { paymentData ->
            presenter.onGooglePayResult(paymentData)
        }
        // Runs after the callback is installed.
        presenter.resumePendingPayment()
    }

    override fun showReceipt(receipt: ReceiptData) {
        // Rows are replaced on each call, but the header and footer are added only when absent, so
        // repeated calls never duplicate them.
        adapter.clearContent()
        adapter.setContent(receipt.items.map { AppHelpers.toTalonItem(it, null) }.map { ReceiptServiceItem(it) })

        if (adapter.headerItems.isEmpty()) {
            adapter.addHeader(
                ReceiptHeaderItem(receipt) { presenter.showPaymentMethods() }
            )
        }

        // The footer appears only for the three rejectable types on an unpaid receipt. Nothing
        // here removes it once added.
        if (invoiceType in rejectableInvoiceTypes && adapter.footerItems.isEmpty() && !receipt.isPaid) {
            val buttonTextStringId = when(invoiceType) {
                InvoiceType.Course -> R.string.receipt_reject_course_button
                InvoiceType.Contract -> R.string.receipt_reject_contract_button
                InvoiceType.Estimate -> R.string.receipt_reject_estimate_button
                else -> R.string.receipt_reject_button
            }
            val buttonText = getString(buttonTextStringId)
            adapter.addFooter(RejectButtonItem(buttonText) { presenter.onReject() })
        }
    }

    override fun canLoadMore(): Boolean {
            // Hands the event to the presenter and always reports true.
            presenter.onBackPressed()
            return true
        }

    override fun showContent() {
        receipt_content_animator.setVisibleChildId(rejected_content.id)
    }

    override fun launchGooglePay(paymentsClient: PaymentsClient, request: PaymentDataRequest) {
        // AutoResolveHelper delivers the outcome to the activity, not this fragment, under
        // MainActivity's request code.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), requireActivity(), ru.fenrania.jaldenia.ui.screens.main.MainActivity.GOOGLE_PAY_REQUEST_CODE)
    }

    override fun showErrorState(status: ReceiptPaymentStatus) {
        receipt_payment_status.showStatus(status)
        // Only SUCCESS hides navigation and reveals the close menu item, leaving close as the way
        // out.
        if (status == ReceiptPaymentStatus.SUCCESS) {
            receipt_toolbar.setNavigationIcon(null)
            receipt_toolbar.menu.findItem(R.id.menu_receipt_close).isVisible = true
        }
    }

    override fun showToast(url: String) {
        // Passes the url and a context to the presenter, which opens it.
        presenter.openUrl(requireContext(), url)
    }

    override fun showPaymentMethods(listItems: List<ListBottomSheetData>) {
        // Builds a new dialog on each call and shows it under a fixed tag.
        ListBottomSheetDialogFragment(R.string.receipt_choosing_payment_method_title).apply {
            setItems(listItems)
        }.also {
            it.show(parentFragmentManager, "choosing_payment_method_dialog_fragment")
        }
    }

    override fun showProgress() {
        reject_progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        reject_progress.visibility = View.GONE
    }

    override fun showLoading() {
        receipt_content_animator.setVisibleChildId(receipt_content.id)
    }

    override fun hideLoading() {
        // Does nothing when the fragment is detached. The dialog has no positive action.
        context?.showAlertDialog(
            titleId = R.string.payments_need_waiting_title,
            messageId = R.string.payments_need_waiting_description,
            onPositive = null
        )
    }

    override fun showConfirmation(info: ErrorInfo, retryCallback: () -> Unit) {
        // The error view keeps retryCallback and is then made the visible child.
        receipt_error_fullscreen.showErrorInfo(info, retryCallback)
        receipt_content_animator.setVisibleChildId(receipt_error_fullscreen.id)
    }

    override fun showEmpty() {
        receipt_content_animator.setVisibleChildId(payment_for_services_progress.id)
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.paymentCallback = null
    }

    companion object {
        /**
         * Read by showReceipt to decide whether to add the reject footer.
         */
        private val rejectableInvoiceTypes = listOf(InvoiceType.Course, InvoiceType.Contract, InvoiceType.Estimate)
    }
}
