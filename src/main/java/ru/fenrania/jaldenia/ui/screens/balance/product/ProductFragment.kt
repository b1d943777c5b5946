/*
 * Shows one product's balance cards and its month-grouped history. It forwards taps,
 * pull-to-refresh and month-filter actions to the presenter. As the presenter calls back through
 * ProductsView, a content animator switches between the loading, error, list and empty states.
 * productData is read lazily from the fragment arguments, and onViewReady wires the listeners and
 * builds the adapter, so list callbacks that arrive before that find a null adapter and do
 * nothing.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product

import android.content.res.ColorStateList
import app.adapter.AdapterEntry
import app.adapter.ItemAdapter
import app.balancehistory.BalanceHistoryMonthItem
import app.balancehistory.LoadMoreItem
import app.balancehistory.ProductBalance
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import formatting.formatCurrency
import app.search.BaseFragment
import app.ui.setOnClick
import app.ui.setVisibleOrGone
import app.ui.showToast
import history.ProductsView
import kotlinx.android.synthetic.main.fragment_product.*
import moxy.presenter.InjectPresenter
import ru.fenrania.jaldenia.domain.models.ProductData
import ru.fenrania.fdocmob.R
import brinerex.LabelledBrineRexFragment

class ProductFragment : BaseFragment(), ProductsView {

    @InjectPresenter
    lateinit var presenter: ProductPresenter

    /**
     * Throws if the arguments hold no ProductData under PRODUCT_KEY; the presenter binder reads
     * this property when it creates the presenter.
     */
    val productData: ProductData by lazy { arguments?.getSerializable(PRODUCT_KEY) as ProductData }
    /**
     * Created only on first use, with its listener bound to this fragment.
     */
    private val monthSelector: LabelledBrineRexFragment<String, String> by lazy {
        LabelledBrineRexFragment<String, String>().apply {
            listener = MonthsSelectionListener(this@ProductFragment)
        }
    }

    override fun getLayoutId() = R.layout.fragment_product

    /**
     * Null until setupAdapter runs in onViewReady; callbacks reach it through ?.let or ?., so
     * calls that come earlier are ignored.
     */
    private var adapter: ItemAdapter<AdapterEntry<*>>? = null

    override fun onViewReady() {
        product_toolbar.apply {
            title = productData.name
            subtitle = productData.description
            setNavigationAction(null)
        }

        product_month_filter.setOnClick {
            presenter.showMonthSelector()
        }
        // The filter starts disabled and grey until the presenter calls setMonthFilterEnabled.
        updateMonthFilter(false)

        product_swipe_to_refresh.setOnRefreshListener(presenter::reloadHistory)

        product_balance.setOnClickListener { presenter.replyToProductBalance() }
        product_debt.setOnClickListener { presenter.replyToProductDebt() }

        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = ItemAdapter<AdapterEntry<*>>(emptyList()).apply {
            setMonthContainer(product_history_month_container)
            monthEnabled = true
        }

        product_history_list.apply {
            adapter = this@ProductFragment.adapter
            itemAnimator = null
        }
    }

    override fun showHistoryLoading() {
        product_content_animator.visibleChildId = product_progress_fullscreen.id
    }

    override fun showHistoryDetails(info: ErrorInfo, retryCallback: () -> Unit) {
        product_error_fullscreen.showErrorInfo(info, retryCallback)
        product_content_animator.visibleChildId = product_error_fullscreen.id
    }

    override fun showHistory(productHistory: List<BalanceHistoryMonthItem>) {
        adapter?.let {
            // The second argument is true only when the adapter already holds items, so the first
            // load passes false and later reloads pass true.
            it.updateItems(productHistory, it.itemCount != 0)
            product_content_animator.visibleChildId = product_history_list_container.id
        }
    }

    override fun hideHistory() {
        product_content_animator.visibleChildId = product_history_empty.id
    }

    override fun toggleSwipeToRefreshProgress(isVisible: Boolean) {
        product_swipe_to_refresh.isRefreshing = isVisible
    }

    override fun showMonthSelectorDialog(allMonths: List<String>, selectedMonths: Set<String>) {
        // Returns early while the selector is visible, so a repeated tap does not open a second
        // dialog.
        if (monthSelector.isVisible) return

        monthSelector.showDialog(
            // Months grouped by their first four characters
            allMonths.groupBy { it.take(4) },
            selectedMonths,
            childFragmentManager,
            MONTH_SELECTOR_DIALOG_TAG
        )
    }

    fun updateMonthFilter(enabled: Boolean) {
        product_month_filter.isEnabled = enabled
        // Enabled tints the icon cerulean; disabled tints it gray_light.
        product_month_filter.imageTintList = ColorStateList.valueOf(requireContext().getColor(if (enabled) R.color.cerulean else R.color.gray_light))
    }

    override fun setMonthFilterEnabled(enabled: Boolean) {
        updateMonthFilter(enabled)
    }

    override fun showLoadMoreButton() {
        adapter?.let {
            // Clears any existing footer first, so repeated calls leave a single load-more item,
            // whose click calls presenter.loadMoreHistory.
            if (it.getScrollableFooters().isNotEmpty()) it.clearLoadMore()
            it.addFooter(LoadMoreItem { presenter.loadMoreHistory() })
        }
    }

    override fun hideLoadMoreButton() {
        adapter?.clearLoadMore()
    }

    /**
     * Not an interface override; it only forwards to bindProductCards.
     */
    fun showHistory(uiProduct: ProductBalance) {
        bindProductCards(uiProduct)
    }

    override fun showSuccessPaymentToast() { requireContext().showToast(getString(R.string.balance_success_payment)) }

    /**
     * Each card shows a formatted value and is hidden when its data is null. Debt and expense are
     * also hidden unless positive: a debt of 0 hides the debt card, while a balance of 0 still
     * shows.
     */
    override fun bindProductCards(uiProduct: ProductBalance) {
        product_balance.apply {
            val balance = uiProduct.balance
            rightText = balance?.formatCurrency()
            setVisibleOrGone(balance != null)
        }

        product_debt.apply {
            val debt = uiProduct.debt
            rightText = debt?.formatCurrency()
            setVisibleOrGone(debt != null && debt > 0)
        }

        product_expense.apply {
            val expense = uiProduct.expense
            rightText = expense?.formatCurrency()
            setVisibleOrGone(expense != null && expense > 0)
        }

        product_date_progress.apply {
            val uiProgressDays = uiProduct.progressDays
            rightText = uiProgressDays?.date
            progress = uiProgressDays?.progressValue
            setVisibleOrGone(uiProgressDays != null)
        }

        product_visits_progress.apply {
            val uiProgressCount = uiProduct.progressCount
            // A null progressCount would give the text "null", but the card is hidden in that case
            // by the line below.
            rightText = uiProgressCount?.count.toString()
            progress = uiProgressCount?.progressValue
            setVisibleOrGone(uiProgressCount != null)
        }
    }

    companion object {
        /**
         * Argument key under which productData is stored and read.
         */
        private const val PRODUCT_KEY = "product"
        private const val MONTH_SELECTOR_DIALOG_TAG = "MONTH_SELECTOR_DIALOG_TAG"
    }


}
