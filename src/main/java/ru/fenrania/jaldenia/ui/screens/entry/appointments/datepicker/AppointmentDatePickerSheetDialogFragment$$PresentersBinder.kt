/*
 * Moxy binder for the date picker sheet: getPresenterFields returns one field binding, Moxy builds
 * the presenter through the sheet's provideAppointmentDatePickerPresenter when it needs one, and
 * bind casts it and stores it in the sheet's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AppointmentDatePickerSheetDialogFragment$$PresentersBinder` : PresenterBinder<AppointmentDatePickerSheetDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AppointmentDatePickerSheetDialogFragment>> {
        return arrayListOf(PresenterProvider())
    }

    inner class PresenterProvider :
        PresenterField<AppointmentDatePickerSheetDialogFragment>("presenter", null, AppointmentDatePickerPresenter::class.java) {
        /**
         * A null or differently typed presenter makes the cast below throw.
         */
        override fun bind(target: AppointmentDatePickerSheetDialogFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as AppointmentDatePickerPresenter
        }

        // The sheet's @ProvidePresenter reads the selection mode and the month range from its arguments.
        override fun providePresenter(target: AppointmentDatePickerSheetDialogFragment): MvpPresenter<*> =
            target.provideAppointmentDatePickerPresenter()
    }
}
