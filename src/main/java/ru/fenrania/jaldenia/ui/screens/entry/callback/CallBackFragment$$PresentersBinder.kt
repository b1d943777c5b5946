/*
 * Moxy binder for CallBackFragment: its one field binding asks the fragment for a new presenter
 * and assigns the one Moxy hands back, cast to CallBackPresenter, to the fragment's presenter
 * property.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CallBackFragment$$PresentersBinder` : PresenterBinder<CallBackFragment>() {
    inner class PresenterBinding :
        PresenterField<CallBackFragment>("presenter", null, CallBackPresenter::class.java) {
        // Built through the fragment's @ProvidePresenter, which reads the "entryParams" argument.
        override fun providePresenter(delegated: CallBackFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(container: CallBackFragment, presenter: MvpPresenter<*>) {
            container.presenter = presenter as CallBackPresenter
        }
    }

    /**
     * mutableListOf builds a new one-element list on every call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in CallBackFragment>> = mutableListOf(PresenterBinding())
}
