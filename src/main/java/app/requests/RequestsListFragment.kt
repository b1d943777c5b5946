/*
 * Abstract fragment that shows requests grouped by month, with a search bar, a month filter
 * dialog, swipe-to-refresh and a new-request button. Subclasses supply the toolbar title and the
 * presenter. The presenter drives the screen through the RequestsView callbacks:
 * setContentVisibility picks between the list, empty and search-empty states, and
 * showMonthSelectorDialog opens the month picker. The search bar writes back into the presenter's
 * searchState. Views are looked up on demand through an id-to-view cache, which is emptied when
 * the view is destroyed.
 */
package app.requests

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.measurement.AppHelpers
import app.search.BaseFragment
import app.ui.onClick
import request.RequestListItem
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.SearchBar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter
import ru.fenrania.fdocmob.R.id as ViewIds
import brinerex.LabelledBrineRexFragment
import brinerex.SelectionListener
import app.navigation.FormOrPrescriptionScreen

@Suppress("detekt.UnusedPrivateMember")
abstract class RequestsListFragment<T : RequestsPresenter> : BaseFragment(), RequestsView {

	/**
	 * Caches each view by its id for the current view hierarchy; a stale entry would point into a
	 * destroyed hierarchy, so it is cleared in onDestroyView.
	 */
	private var viewCache = mutableMapOf<Int, View?>()
	private val layoutResId = ru.fenrania.fdocmob.R.layout.fragment_requests_list
	open val newRequestTitleRes = ru.fenrania.fdocmob.R.string.requests_action_new

    /**
     * Created once per fragment instance and kept across view recreation; onViewReady attaches it
     * to each new RecyclerView.
     */
    private val adapter by lazy {
        TaxDeductionAdapter(
            TaxDeductionViewHolderFactory.INSTANCE,
            DocumentClickHandler(this as RequestsListFragment<RequestsPresenter>),
            ru.fenrania.fdocmob.R.layout.view_tax_deduction_list_section_item,
            DefaultViewHolderFactory.INSTANCE
        )
    }
    private val monthSelector by lazy {
        LabelledBrineRexFragment<String, String>().apply {
            listener = MonthSelectionListener(this@RequestsListFragment as RequestsListFragment<RequestsPresenter>) as SelectionListener<String>
        }
    }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
    }

	override fun onDestroyView() {
		super.onDestroyView()
		// Runs after super so the next onViewReady looks up views from the new hierarchy instead
		// of reusing cached ones.
		clearPendingRequests()
	}

	abstract fun getToolbarTitleRes(): Int

	// Overridden by subclasses; the base class holds no presenter.
	open fun getPresenter(): T =
		throw UninitializedPropertyAccessException("lateinit property presenter has not been initialized")

	/**
	 * Every lookup here uses !!, so each of these ids must exist in the layout, and the view must
	 * already be created.
	 */
	override fun onViewReady() {
        getCachedView<MainToolbar>(ViewIds.tax_deduction_list_toolbar)!!.apply {
            this.setTitle(getString(getToolbarTitleRes()))

            setNavigationAction(null)
        }

		getCachedView<SwipeRefreshLayout>(ViewIds.tax_deduction_list_refresh_layout)!!.apply {
			// A swipe reloads the list (the presenter's refresh), unless a search is active.
			setOnRefreshListener(FormOrPrescriptionScreen(this@RequestsListFragment, 6))
		}

		getCachedView<SearchBar>(ViewIds.tax_deduction_list_search_bar)!!.apply {
			// An empty string passes the blank check in subscribeToFilteredCache right away, so
			// cancelling immediately clears the search filter.
			setOnCancelClickListener { getPresenter().searchState.value = "" }
			addSearchTextListener {
                getPresenter().searchState.value = it?.toString() ?: ""
                Unit
            }
			setOnDateFilterClickListener {
				val presenter = getPresenter()
				val options = presenter.options
				// Options stay empty until loadMonths has filled them, and until then the filter
				// button does nothing.
				if (options.isNotEmpty()) {
					// optionsState holds YearMonth values, and toString turns them into "yyyy-MM"
					// strings so they can be compared with the string options in the dialog.
					val current = presenter.optionsState.value.map { it.toString() }.toHashSet()
					presenter.viewState.showMonthSelectorDialog(options, current)
				}
			}
        }

        getCachedView<RecyclerView>(ViewIds.tax_deduction_list_recycler)!!.apply { 
            adapter = this@RequestsListFragment.adapter
        }

        getCachedView<AppCompatButton>(ViewIds.tax_deduction_new_request_button)!!.apply {
            setText(newRequestTitleRes)
            onClick {
                val presenter = getPresenter()
                // The screen to open comes from the presenter's getPager, and the presenter's
                // router performs the navigation.
                val screen = presenter.getPager()
                presenter.router.navigateTo(screen)
            }
        }
	}

	override fun hideRefreshProgress() {
		getCachedView<SwipeRefreshLayout>(ViewIds.tax_deduction_list_refresh_layout)!!.apply {
			isRefreshing = false
		}
	}

	override fun showRefreshProgress() {
		getCachedView<SwipeRefreshLayout>(ViewIds.tax_deduction_list_refresh_layout)!!.apply {
			isRefreshing = true
		}
	}

    override fun setContentVisibility(documents: List<RequestListItem>, userActionForData: Boolean, isSearching: Boolean) {

		// With no documents the button stays visible, and searching shows the search-empty view
		// inside the list content, while not searching shows the list-empty view. This path
		// returns early, so the date-filter badge is only updated when the list is non-empty.
		if (documents.isEmpty()) {
            getCachedView<AppCompatButton>(ViewIds.tax_deduction_new_request_button)!!.apply { visibility = View.VISIBLE }
			if (isSearching) {
				getCachedView<BetterViewAnimator>(ViewIds.tax_deduction_list_animator)!!.apply {
					setVisibleChildId(getCachedView<LinearLayout>(ViewIds.tax_deduction_list_content)!!.id)
				}
				getCachedView<BetterViewAnimator>(ViewIds.tax_deduction_content_animator)!!.apply {
					setVisibleChildId(getCachedView<ConstraintLayout>(ViewIds.tax_deduction_search_empty)!!.id)
				}
			} else {
				getCachedView<BetterViewAnimator>(ViewIds.tax_deduction_list_animator)!!.apply {
					setVisibleChildId(getCachedView<ConstraintLayout>(ViewIds.tax_deduction_list_empty)!!.id)
				}
			}
			return
		} else {
            getCachedView<AppCompatButton>(ViewIds.tax_deduction_new_request_button)!!.apply { visibility = View.VISIBLE }
            getCachedView<BetterViewAnimator>(ViewIds.tax_deduction_list_animator)!!.apply {
				setVisibleChildId(getCachedView<LinearLayout>(ViewIds.tax_deduction_list_content)!!.id)
			}
			getCachedView<BetterViewAnimator>(ViewIds.tax_deduction_content_animator)!!.apply {
				setVisibleChildId(getCachedView<RecyclerView>(ViewIds.tax_deduction_list_recycler)!!.id)
			}
			// groupBy keeps the order in which each month key first appears, and items keep their
			// input order within a group. The key is the formatted month and year with its first
			// character uppercased.
			adapter.setSections(
				documents.groupBy {
                    AppHelpers.formatMonthYear(it.date).replaceFirstChar { ch ->
                        ch.uppercase()
                    }
                },
				false
			)
		}
		getCachedView<SearchBar>(ViewIds.tax_deduction_list_search_bar)!!.apply {
			setDateFilterBadgeState(userActionForData)
		}
	}

	override fun clearPendingRequests() {
		viewCache.clear()
	}

	override fun showMonthSelectorDialog(allMonths: List<String>, selectedMonths: Set<String>) {
		monthSelector.showDialog(
			items = allMonths.groupBy { it.take(4) },
			selectedItems = selectedMonths,
			fragmentManager = childFragmentManager,
			tag = "REQUESTS_MONTH_SELECTOR_DIALOG"
		)
	}

	@Suppress("UNCHECKED_CAST")
    open fun <V : View> getCachedView(viewId: Int): V? = viewCache.getOrPut(viewId) {
		view?.findViewById<V>(viewId)
	} as? V

	override fun getLayoutId(): Int = layoutResId

	companion object {
		const val DEFAULT_FLAG = 0
	}
}
