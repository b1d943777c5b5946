/*
 * Binds the fragment's one Moxy presenter field. getPresenterFields returns a single binding. That
 * binding builds a new SupportChooseTopicDialogPresenter and assigns it to the fragment's
 * presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.choosetopic

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `SupportChooseTopicDialogFragment$$PresentersBinder` :
    PresenterBinder<SupportChooseTopicDialogFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<SupportChooseTopicDialogFragment>(
            "presenter", null, SupportChooseTopicDialogPresenter::class.java
        ) {

        override fun bind(thisFragment: SupportChooseTopicDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters made by providePresenter, which always returns this
            // type.
            thisFragment.presenter =
                presenter as SupportChooseTopicDialogPresenter
        }

        override fun providePresenter(thisFragment: SupportChooseTopicDialogFragment): MvpPresenter<*> {
            return SupportChooseTopicDialogPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SupportChooseTopicDialogFragment>> {
        // A capacity of 1 matches the single presenter field.
        val presenters = ArrayList<PresenterField<in SupportChooseTopicDialogFragment>>(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

}
