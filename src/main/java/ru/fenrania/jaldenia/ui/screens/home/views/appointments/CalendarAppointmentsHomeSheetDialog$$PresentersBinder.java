/*
 * Binds CalendarAppointmentsHomeSheetDialog to its presenter for Moxy. One field binding creates a
 * CalendarAppointmentsHomeSheetDialogPresenter when asked and stores it in the dialog's presenter
 * field, so the sheet gets its presenter the same way the home view does.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalendarAppointmentsHomeSheetDialog$$PresentersBinder extends PresenterBinder<CalendarAppointmentsHomeSheetDialog> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            // Registered under the tag presenter for the sheet's presenter class.
            super("presenter", null, CalendarAppointmentsHomeSheetDialogPresenter.class);
        }

        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ((CalendarAppointmentsHomeSheetDialog) target).presenter = (CalendarAppointmentsHomeSheetDialogPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegateView) {
            CalendarAppointmentsHomeSheetDialog delegateView2 = (CalendarAppointmentsHomeSheetDialog) delegateView;
            // Each call returns a new presenter; the cast dialog is not used to build it.
            return new CalendarAppointmentsHomeSheetDialogPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CalendarAppointmentsHomeSheetDialog>> getPresenterFields() {
        // One entry, matching the single injected presenter field on the sheet.
        List list = new ArrayList(1);
        list.add(new PresenterFieldBinding());
        return list;
    }
}
