/*
 * One field binding, created anew per call, leaves construction to the fragment and assigns the
 * result, cast to AppointmentsPresenter, to the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy's binder for AppointmentsFragment (as its processor would generate it): the presenter comes
 * from the fragment's @ProvidePresenter and is set into its @InjectPresenter field.
 */
class `AppointmentsFragment$$PresentersBinder` : PresenterBinder<AppointmentsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AppointmentsFragment>> {
        return arrayListOf(PresenterProvider())
    }

    inner class PresenterProvider :
        PresenterField<AppointmentsFragment>("presenter", null, AppointmentsPresenter::class.java) {
        /**
         * The presenter parameter is nullable, yet the cast below throws on null as well as on any
         * other presenter type.
         */
        override fun bind(target: AppointmentsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as AppointmentsPresenter
        }

        override fun providePresenter(target: AppointmentsFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
