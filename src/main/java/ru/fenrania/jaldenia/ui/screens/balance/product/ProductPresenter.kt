/*
 * Presenter for a product's balance screen that pages through the product's history and keeps the
 * results in memory. It fetches each page on the IO dispatcher through BalanceInteractor and adds
 * the items to `items`. It then rebuilds the month and day sections from every item loaded so far
 * and pushes them to the view. The header cards are rebound only when the returned product detail
 * differs from the one stored. The offset of the next page is the count of items already held, so
 * `reloadHistory` must clear `items` before loading again.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product

import app.balancehistory.BalanceHistoryMonthItem
import app.balancehistory.DayTitleItem
import app.balancehistory.MonthTitleItem
import app.balancehistory.ProductBalance
import app.balancehistory.ProductHistoryItem
import app.balancehistory.ProgressCount
import app.balancehistory.ProgressDays
import dates.DatePatterns
import ru.fenrania.jaldenia.ui.common.exceptions.createErrorHandler
import app.ext.launchUIWithHandler
import app.ext.withIO
import history.ProductsView
import app.interactors.BalanceInteractor
import moxy.InjectViewState
import callbacks.MapClinicsCallback
import app.navigation.NavigationCommand
import ru.fenrania.jaldenia.domain.models.InvoiceType
import tasks.SystemInteractor
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.ProductData
import ru.fenrania.jaldenia.domain.models.ProductDetailData
import ru.fenrania.jaldenia.domain.models.ProductItemData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import java.time.Duration
import java.time.YearMonth
import java.time.ZonedDateTime

/**
 * Holds the product given at creation, whose id, typeId and subtypeId key every history request.
 */
@InjectViewState
class ProductPresenter(
    private val product: ProductData
) : BasePresenter<ProductsView>() {

    /**
     * The last product detail received; the header cards are rebuilt only when a response carries
     * a detail that is not equal to this one.
     */
    var productDetail: ProductDetailData? = null

    /* Interactors */

    private val repository: BalanceInteractor by inject()

    /* Data */

    private val loadedMonths = LinkedHashSet<String>()

    /**
     * Passed to every history request and to the month selector dialog as the set of ticked
     * entries.
     */
    @JvmField val seenItemIds = LinkedHashSet<String>()

    /**
     * Every history item loaded since the last reload. Its size is the offset of the next request,
     * so after two full pages the next call asks from offset 200.
     */
    private val items = ArrayList<ProductItemData>()

    /**
     * The sections built last time, read only to carry each month's expanded flag into the rebuilt
     * list.
     */
    private var monthGroups = emptyList<BalanceHistoryMonthItem>()

    /* Lifecycle */

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The history stays hidden until the first page arrives.
        viewState.hideHistory()
        reloadHistory()
    }

    /* Loading */

    fun loadMoreHistory() {
        // On failure the filter is disabled and the spinner stopped. The retry callback calls
        // loadMoreHistory again from the same offset, because `items` was not changed.
        launchUIWithHandler(createErrorHandler {
            viewState.setMonthFilterEnabled(false)
            viewState.toggleSwipeToRefreshProgress(false)
            viewState.showHistoryDetails(it, ::loadMoreHistory)
        }) {
            // Load more history
            val data = withIO {
                // Requests a page of 100 items starting after the ones already held.
                repository.getProductHistory(
                    product.id,
                    product.typeId,
                    product.subtypeId,
                    100,
                    items.size,
                    seenItemIds
                )
            }

            // Update product header
            if (productDetail != data.product) {
                // Set new product data
                productDetail = data.product
                // Update product header
                viewState.bindProductCards(
                    ProductBalance(
                        checkNotNull(productDetail).balance,
                        checkNotNull(productDetail).debt,
                        checkNotNull(productDetail).expense,
                        checkNotNull(productDetail).dateBegin?.let { dateBegin ->
                            checkNotNull(productDetail).dateEnd?.let { dateEnd ->
                                // Elapsed part of the period in percent, at most 100
                                val duration = Duration.between(dateBegin, dateEnd.plusDays(1))
                                // The period counts its end day in full. With a begin of the 1st
                                // and an end of the 10th, the duration is 10 days; at the start of
                                // the 6th, 5 days have passed, giving 50.
                                val progress = (Duration.between(dateBegin, ZonedDateTime.now()).seconds.toFloat() /
                                        duration.seconds * 100).toInt()
                                // Shows the formatted end date with the percentage capped at 100.
                                // There is no day progress when either date is null.
                                ProgressDays(
                                    dateEnd.format(DatePatterns.SHORT_YEAR.toFormatter()),
                                    progress.coerceAtMost(100)
                                )
                            }
                        },
                        checkNotNull(productDetail).servicesCount?.let {
                            // Remaining services and the used percentage: a count of 10 with 3
                            // used gives ProgressCount(7, 30). Without a used value the full count
                            // remains at 0 percent.
                            checkNotNull(productDetail).servicesUsed?.let { used ->
                                ProgressCount(
                                    it - used,
                                    (used.toFloat() / it * 100).toInt()
                                )
                            } ?: ProgressCount(
                                it,
                                0
                            )
                        }
                    )
                )
            }

            // Add loaded items
            items.addAll(data.items)

            // Save loaded months
            loadedMonths.addAll(data.product
                .history.map { it.month }
            )

            // Display history groups
            if (items.isNotEmpty()) {
                // Map cached groups with their collapsed/expanded state
                val expandedByTitle = monthGroups.associateBy(
                    keySelector = { it.item },
                    valueTransform = { it.isExpanded }
                )

                // Group items by month as domain objects
                val months = items.groupBy { YearMonth.from(it.date).toString() }
                    .map { (month, items) ->
                        val maxDate = items.first().date
                        // The month total comes from the detail's history entry whose month string
                        // matches the YearMonth key. If there is none, the title has no amount.
                        // The title date is the first item's date in that month group.
                        val monthData = checkNotNull(productDetail).history
                            .firstOrNull { it.month == month }

                        // Create month section
                        BalanceHistoryMonthItem(
                            item = MonthTitleItem(
                                maxDate,
                                monthData?.amount
                            )
                        ).apply {
                            // Restore expanding
                            if (expandedByTitle.containsKey(item)) {
                                // A previous state is restored only when an equal title was
                                // present in the last sections; otherwise the section keeps its
                                // default.
                                isExpanded = expandedByTitle[item] ?: true
                            }

                            // Add rows to month
                            items.groupBy {
                                // Days are keyed by ISO date, and groupBy keeps first-seen order,
                                // so days follow the order of the items.
                                it.date.format(DatePatterns.YEAR_MONTH_DAY_ISO.toFormatter())
                            }.values
                                .forEach { groupedItems ->
                                    val date = groupedItems.first().date

                                    // Each day title comes before its items, and both are linked
                                    // to the month section they belong to.
                                    add(DayTitleItem(date, this))

                                    groupedItems.forEach {
                                        add(ProductHistoryItem(it, this))
                                    }
                                }
                        }
                    }

                // Save new groups as is
                monthGroups = months

                // Show current history
                viewState.showHistory(monthGroups)

                // Display "load more" button if needed
                if (items.size >= data.count) {
                    // The button hides once the items held reach the total count reported by the
                    // response; 100 held out of 250 keeps it visible.
                    viewState.hideLoadMoreButton()
                } else {
                    viewState.showLoadMoreButton()
                }
            } else {
                // With no items yet, the loading state is shown instead of sections.
                viewState.showHistoryLoading()
            }

            // Enable or disable filter
            viewState.setMonthFilterEnabled(
                items.isNotEmpty()
            )

            // Hide loading progress
            viewState.toggleSwipeToRefreshProgress(false)
        }
    }

    /**
     * Only `items` is cleared, so the next request starts at offset 0. The loaded months, seen ids
     * and previous sections are kept, which lets expanded states survive a refresh.
     */
    fun reloadHistory() {
        // Operate reset
        items.clear()

        // Load history from initial offset
        // Обновление и инициализация
        loadMoreHistory()
    }

    /* Actions */

    /** Opens the month filter over the months loaded so far, with the chosen ones ticked. */
    fun showMonthSelector() {
        // Months are listed in the order they were first loaded.
        viewState.showMonthSelectorDialog(loadedMonths.toList(), seenItemIds)
    }

    /** The balance card opens the top-up of the personal account. */
    fun replyToProductBalance() {
        router.navigateTo(NavigationCommand("Replenishment", SystemInteractor, true))
    }

    /** The debt card opens the payment of the debts. */
    fun replyToProductDebt() {
        router.navigateTo(NavigationCommand("PaymentForServices", MapClinicsCallback(InvoiceType.Debt, 22), true))
    }

    /* Constants */

    companion object {

        const val INITIAL_OFFSET = 0

    }

}
