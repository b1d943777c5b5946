/*
 * Moxy binder for DoctorViewAvatarFragment with one field binding: providePresenter is left to the
 * fragment, and bind casts what Moxy supplies to DoctorViewAvatarPresenter and stores it in the
 * fragment.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorimage

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DoctorViewAvatarFragment$$PresentersBinder` : PresenterBinder<DoctorViewAvatarFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DoctorViewAvatarFragment>> {
        return arrayListOf(PresenterProvider())
    }

    inner class PresenterProvider :
        PresenterField<DoctorViewAvatarFragment>("presenter", null, DoctorViewAvatarPresenter::class.java) {
        /**
         * A null here makes the cast throw, as does any other presenter type.
         */
        override fun bind(target: DoctorViewAvatarFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as DoctorViewAvatarPresenter
        }

        // The fragment's @ProvidePresenter reads DoctorAvatarParams from "DoctorViewAvatarFragment.params".
        override fun providePresenter(target: DoctorViewAvatarFragment): MvpPresenter<*> = target.providePresenter()
    }
}
