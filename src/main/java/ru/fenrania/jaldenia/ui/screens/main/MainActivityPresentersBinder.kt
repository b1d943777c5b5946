/*
 * Lets moxy attach a presenter to MainActivity: it lists one field, creates a new MainPresenter
 * when one is needed, and assigns it to the activity's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    inner class PresenterBinding : PresenterField<MainActivity>(
            "presenter",
            null,
            MainPresenter::class.java
    ) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only creates MainPresenter.
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateTag: MainActivity): MvpPresenter<*> = MainPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>>
            = mutableListOf<PresenterField<in MainActivity>>(PresenterBinding())
}
