/*
 * Tells Moxy about the fragment's single presenter field. The field is registered under the name
 * "presenter" with a null tag. Moxy calls bind to assign the presenter into the fragment and
 * providePresenter to create one.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RequestsHistoryFragment$$PresentersBinder` : PresenterBinder<RequestsHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestsHistoryFragment>> {
        return mutableListOf<PresenterField<in RequestsHistoryFragment>>(
            object : PresenterField<RequestsHistoryFragment>(
                "presenter",
                null,
                RequestsHistoryPresenter::class.java
            ) {
                override fun bind(target: RequestsHistoryFragment, presenter: MvpPresenter<*>) {
                    target.presenter = presenter as RequestsHistoryPresenter
                }

                override fun providePresenter(target: RequestsHistoryFragment): MvpPresenter<*> {
                    // Each call returns a new presenter with no arguments. Reusing a retained
                    // instance is left to Moxy.
                    return RequestsHistoryPresenter()
                }
            }
        )
    }
}
