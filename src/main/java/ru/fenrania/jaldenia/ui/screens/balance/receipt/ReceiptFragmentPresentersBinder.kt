/*
 * getPresenterFields returns the single PresenterBinding in a new mutable list; through it Moxy
 * builds the ReceiptPresenter from the fragment and assigns it to the fragment's presenter
 * property.
 */
package ru.fenrania.jaldenia.ui.screens.balance.receipt

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder for ReceiptFragment, written like the tree's other binders: the fragment's providePresenter. */
class `ReceiptFragment$$PresentersBinder` : PresenterBinder<ReceiptFragment>() {
    inner class PresenterBinding :
        PresenterField<ReceiptFragment>("presenter", null, ReceiptPresenter::class.java) {
        override fun providePresenter(delegated: ReceiptFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(container: ReceiptFragment, presenter: MvpPresenter<*>) {
            // The as cast throws ClassCastException if Moxy hands over any other presenter type.
            container.presenter = presenter as ReceiptPresenter
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ReceiptFragment>> = mutableListOf(PresenterBinding())
}
