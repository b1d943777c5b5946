/*
 * Lets Moxy create and inject EntryFragment's presenter: providePresenter builds an EntryPresenter
 * from the EntryParams stored in the fragment arguments, and bind stores the instance Moxy hands
 * back in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main

import jaldenia.entry.view.EntryParams
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EntryFragment$$PresentersBinder` : PresenterBinder<EntryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EntryFragment>> {
        return arrayListOf(PresenterProvider())
    }

    inner class PresenterProvider :
        PresenterField<EntryFragment>("presenter", null, EntryPresenter::class.java) {
        override fun bind(target: EntryFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as EntryPresenter
        }

        override fun providePresenter(target: EntryFragment): MvpPresenter<*> {
            // The "params" key must match the one written by EntryFragment.create, or the cast
            // fails when the presenter is created.
            val params = target.requireArguments().getSerializable("params") as EntryParams
            return EntryPresenter(params)
        }
    }
}
