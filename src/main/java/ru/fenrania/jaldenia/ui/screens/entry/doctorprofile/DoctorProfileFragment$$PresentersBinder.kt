/*
 * Binder Moxy uses for DoctorProfileFragment: getPresenterFields lists one binding whose
 * providePresenter defers to the fragment and whose bind writes the presenter into the fragment's
 * presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DoctorProfileFragment$$PresentersBinder` : PresenterBinder<DoctorProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DoctorProfileFragment>> {
        return arrayListOf(PresenterProvider())
    }

    inner class PresenterProvider :
        PresenterField<DoctorProfileFragment>("presenter", null, DoctorProfilePresenter::class.java) {
        /**
         * The cast below throws on null or on a presenter of another class.
         */
        override fun bind(target: DoctorProfileFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as DoctorProfilePresenter
        }

        // The fragment's @ProvidePresenter reads DoctorProfileParams from "DoctorProfileFragment.params".
        override fun providePresenter(target: DoctorProfileFragment): MvpPresenter<*> = target.providePresenter()
    }
}
