/*
 * Links PromotionalOffersFragment to its presenter for Moxy. The single field descriptor builds a
 * PromotionalOffersPresenter from the fragment's arguments, and bind stores it in the fragment's
 * lateinit presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData

class `PromotionalOffersFragment$$PresentersBinder` : PresenterBinder<PromotionalOffersFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PromotionalOffersFragment>> {
        return mutableListOf(PromotionalOffersPresenterField())
    }

    inner class PromotionalOffersPresenterField :
        PresenterField<PromotionalOffersFragment>(
            "presenter",
            null,
            PromotionalOffersPresenter::class.java
        ) {
        override fun bind(fragment: PromotionalOffersFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as PromotionalOffersPresenter
        }

        override fun providePresenter(fragment: PromotionalOffersFragment): MvpPresenter<*> {
            // requireArguments throws when the fragment has no arguments, and a missing
            // PROMOTIONAL_OFFERS array raises the IllegalArgumentException. An empty array gives
            // an empty list. Every element is cast, so an element of another type fails with
            // ClassCastException.
            return PromotionalOffersPresenter(
                fragment.requireArguments()
                    .getParcelableArray("PROMOTIONAL_OFFERS")
                    ?.map { it as PrivilegeProgramActionServiceData }
                    ?: throw IllegalArgumentException("Promotional offers is required")
            )
        }
    }
}
