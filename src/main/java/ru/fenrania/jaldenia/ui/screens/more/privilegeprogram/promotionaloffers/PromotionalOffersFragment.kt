/*
 * Shows privilege-program promotional offers as cards. Moxy injects the presenter, which pushes
 * data into bindData. bindData converts each item with toVelviRel and hands the result to a card
 * adapter that onViewReady attaches to the list.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers

import app.promo.PromoCardAdapter
import app.measurement.toVelviRel
import kotlinx.android.synthetic.main.fragment_promotional_offers.*
import app.search.BaseFragment
import moxy.presenter.InjectPresenter
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData
import ru.fenrania.fdocmob.R
import privilege.view.PrivilegeProgramView

class PromotionalOffersFragment : BaseFragment(), PrivilegeProgramView {

    @InjectPresenter
    lateinit var presenter: PromotionalOffersPresenter

    /**
     * Lazy, so bindData and onViewReady use the same adapter whichever runs first. Items set
     * before the list receives the adapter still show once it is attached.
     */
    private val adapter by lazy {
        PromoCardAdapter(PromotionalOffersCallbacks(this))
    }

    override fun getLayoutId() = R.layout.fragment_promotional_offers

    override fun onViewReady() {
        promotional_offers_toolbar.setNavigationAction(null)
        promotional_offers_list.adapter = adapter
    }

    override fun bindData(data: List<PrivilegeProgramActionServiceData>) {
        adapter.setItems(data.map(PrivilegeProgramActionServiceData::toVelviRel))
    }

    companion object
}
