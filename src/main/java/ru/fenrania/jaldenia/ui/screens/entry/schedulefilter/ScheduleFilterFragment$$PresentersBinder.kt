/*
 * Tells Moxy how to create and attach the single presenter of ScheduleFilterFragment:
 * getPresenterFields returns one binding, which builds a ScheduleFilterPresenter from the
 * fragment's filterParams and stores it in the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ScheduleFilterFragment$$PresentersBinder` :
    PresenterBinder<ScheduleFilterFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ScheduleFilterFragment>> {
        return mutableListOf<PresenterField<in ScheduleFilterFragment>>().apply {
     add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding :
        PresenterField<ScheduleFilterFragment>( "presenter", null, ScheduleFilterPresenter::class.java) {

        /**
         * Reading filterParams here needs the fragment's arguments to already hold a
         * "filterParams" entry.
         */
        override fun providePresenter(targetObject: ScheduleFilterFragment): MvpPresenter<*> = targetObject.filterParams.run {ScheduleFilterPresenter(this)}

        override fun bind(targetObject: ScheduleFilterFragment, presenter: MvpPresenter<*>) {
            targetObject.presenter = presenter as ScheduleFilterPresenter
        }
    }
}
