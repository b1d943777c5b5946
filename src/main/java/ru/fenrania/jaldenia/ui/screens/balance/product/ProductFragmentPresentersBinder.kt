/*
 * Supplies Moxy with ProductFragment's single presenter field by building a ProductPresenter from
 * the fragment's productData and assigning it to the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProductFragment$$PresentersBinder` : PresenterBinder<ProductFragment>() {
    inner class PresenterBinding :
        PresenterField<ProductFragment>("presenter", null, ProductPresenter::class.java) {
        override fun providePresenter(delegated: ProductFragment): MvpPresenter<*> {
            return ProductPresenter(delegated.productData)
        }

        override fun bind(container: ProductFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the presenter this binding provided.
            container.presenter = presenter as ProductPresenter
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProductFragment>> {
        return mutableListOf(PresenterBinding())
    }
}
