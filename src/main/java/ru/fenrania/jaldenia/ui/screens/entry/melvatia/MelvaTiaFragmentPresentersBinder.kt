/*
 * Lets Moxy create and inject the MelvaTiaFragment presenter. The single listed field builds a
 * MelvaTiaPresenter from the fragment arguments, and bind assigns it to the fragment's presenter
 * property.
 */
package ru.fenrania.jaldenia.ui.screens.entry.melvatia

import appointments.AppointmentRegisterParams

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MelvaTiaFragment$$PresentersBinder` : PresenterBinder<MelvaTiaFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MelvaTiaFragment>> {
        val presenters = ArrayList<PresenterField<in MelvaTiaFragment>>(1)
        presenters.add(MelvaTiaPresenterField())
        return presenters
    }

    inner class MelvaTiaPresenterField : PresenterField<MelvaTiaFragment>(
        "presenter",
        null,
        MelvaTiaPresenter::class.java,
    ){

        override fun providePresenter(delegate: MelvaTiaFragment): MelvaTiaPresenter {
            // Needs arguments that hold AppointmentRegisterParams under "entryParams".
            // requireArguments throws when there are no arguments, and a missing entry fails the
            // cast.
            return MelvaTiaPresenter(
                delegate.requireArguments().getSerializable("entryParams") as AppointmentRegisterParams
            )
        }

        override fun bind(delegate: MelvaTiaFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as MelvaTiaPresenter
        }
    }
}
