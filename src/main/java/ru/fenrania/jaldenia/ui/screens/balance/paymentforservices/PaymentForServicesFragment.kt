/*
 * Shows the payable items for one invoice type, with a total-amount pay button. The Moxy presenter
 * is built from the invoice type read out of the fragment arguments, and it drives the screen
 * through the view callbacks. A content animator keeps exactly one child visible: progress, error,
 * empty message or the item list. Clicks on the pay button go straight to the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentforservices

import eu.davidea.flexibleadapter.FlexibleAdapter
import android.view.View
import app.search.BaseFragment
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.ui.setClickListener
import app.ui.setVisible
import formatting.formatCurrency
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.android.synthetic.main.fragment_payment_for_services.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.fdocmob.R
import app.balance.payment.PaymentForServicesView

class PaymentForServicesFragment : BaseFragment(), PaymentForServicesView {

    @InjectPresenter
    lateinit var presenter: PaymentForServicesPresenter

    @ProvidePresenter
    fun providePresenter() = PaymentForServicesPresenter(invoiceType)

    override fun getLayoutId() = R.layout.fragment_payment_for_services

    private val invoiceType: InvoiceType by lazy {
        // If the key is absent, the cast of null to the non-null InvoiceType throws, so callers
        // must always supply it.
        arguments?.getSerializable(ARG_INVOICE_TYPE) as InvoiceType
    }

    /**
     * The adapter starts empty and is refilled only through showContent.
     */
    private val adapter = FlexibleAdapter<AbstractFlexibleItem<*>>(emptyList())

    override fun onViewReady() {
        payment_for_services_toolbar.setTitle(
            when (invoiceType) {
                InvoiceType.Debt -> R.string.balance_card_debt_title
                InvoiceType.Analyzes -> R.string.balance_card_analyzes_title
                InvoiceType.Course -> R.string.balance_card_course_title
                else -> 0
            }
        )
        payment_for_services_toolbar.setNavigationAction(null)
        close_btn.setClickListener {
            activity?.onBackPressed()
        }

        payment_for_services_content.adapter = adapter

        payment_for_services_button.setClickListener(presenter::onNextButtonClick)
    }

    override fun showError(info: ErrorInfo, retryCallback: () -> Unit) {
        payment_for_services_error_fullscreen.showErrorInfo(info, retryCallback)
        payment_for_services_content_animator.setVisibleChildId(payment_for_services_error_fullscreen.id)
    }

    override fun showLoading() {
        payment_for_services_content_animator.setVisibleChildId(payment_for_services_progress.id)
    }

    override fun showContent(items: List<AbstractFlexibleItem<*>>) {
        // Clearing before adding replaces the whole list rather than appending to the items
        // already shown.
        adapter.clear()
        adapter.addAll(items)
        payment_for_services_content_animator.setVisibleChildId(payment_for_services_content.id)
    }

    override fun setCheckAmount(amount: Float) {
        payment_for_services_button.text = getString(
            R.string.payment_for_services_button, amount.formatCurrency()
        )
        // A zero total disables paying. For example, 0f gives a disabled button, while 150.5f
        // gives an enabled one.
        payment_for_services_button.isEnabled = amount != 0f
    }

    override fun showEmptyTalons() {
        payment_for_services_empty.apply {
            setText(R.string.payment_for_services_empty_talons)
        }
        payment_for_services_content_animator.setVisibleChildId(
            payment_for_services_empty.id
        )
    }

    override fun setButtonVisible(visible: Boolean) {
        // When hidden, the button uses GONE, so it leaves no empty gap in the layout.
        payment_for_services_button.setVisible(visible, View.GONE)
    }

    companion object {
        /**
         * This is the arguments key that invoiceType reads from.
         */
        private const val ARG_INVOICE_TYPE = "type"
    }
}
