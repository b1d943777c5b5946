/*
 * Lists ServiceSelectionItem rows that ServiceSelectionPresenter pushes through the ItemListView
 * interface. The fragment owns one ItemAdapter that draws rows with
 * ServiceSelectionItemViewCreator and is given a ServiceSelectedHandler built around this
 * fragment. The adapter is created on first use in onViewReady, and bindData replaces its whole
 * item list.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection

import ui.adapter.ItemAdapter
import app.search.BaseFragment
import privilege.ServiceSelectionItem
import kotlinx.android.synthetic.main.fragment_service_selection.*
import moxy.presenter.InjectPresenter
import ru.fenrania.fdocmob.R
import app.list.ItemListView

class ServiceSelectionFragment : BaseFragment(), ItemListView {

    companion object

    @InjectPresenter
    lateinit var presenter: ServiceSelectionPresenter

    override fun getLayoutId() = R.layout.fragment_service_selection

    /**
     * The adapter belongs to the fragment instance rather than its view, so a recreated view
     * reattaches the same adapter with its current items.
     */
    private val adapter by lazy {
        ItemAdapter<ServiceSelectionItem>(
            R.layout.item_privilege_for_you,
            ServiceSelectionItemViewCreator.INSTANCE,
            ServiceSelectedHandler(this)
        )
    }

    override fun onViewReady() {
        service_selection_toolbar.setNavigationAction()
        service_selection_list.adapter = adapter
    }

    override fun bindData(data: List<ServiceSelectionItem>) {
        adapter.setItems(data)
    }

    /**
     * An updated item stays in the list; its row is redrawn in place.
     */
    override fun updateItem(item: ServiceSelectionItem) {
        adapter.removeItem(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
