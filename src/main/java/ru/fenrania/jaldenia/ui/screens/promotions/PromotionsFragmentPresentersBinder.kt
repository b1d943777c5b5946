/*
 * Binds the promotions fragment's presenter for Moxy. The one inner field object asks the fragment
 * to build the presenter and writes the presenter Moxy returns into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.promotions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Fills the promotions screen's presenter field with the presenter its @ProvidePresenter makes. */
class `PromotionsFragment$$PresentersBinder`() : PresenterBinder<PromotionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PromotionsFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<PromotionsFragment>("presenter", null, PromotionsPresenter::class.java) {

        override fun providePresenter(delegateTarget: PromotionsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()

        override fun bind(delegateTarget: PromotionsFragment, presenter: MvpPresenter<*>) {
            // The as cast throws ClassCastException for any other presenter type.
            delegateTarget.presenter = presenter as PromotionsPresenter
        }
    }
}
