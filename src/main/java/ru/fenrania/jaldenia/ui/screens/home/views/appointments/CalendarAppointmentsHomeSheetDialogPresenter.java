/*
 * Presenter for the calendar sheet. It adds nothing to BasePresenter, so the sheet's content comes
 * from the owning view through the shared adapter.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.appointments.cancel.EmptyAppointmentsMvpView;

public final class CalendarAppointmentsHomeSheetDialogPresenter extends BasePresenter<EmptyAppointmentsMvpView> {
    public CalendarAppointmentsHomeSheetDialogPresenter() {
    }
}
