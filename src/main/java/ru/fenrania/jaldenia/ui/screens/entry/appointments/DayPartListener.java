/*
 * Handles a pick in AppointmentsFragment's day-part choice dialog: a changed day part updates the
 * filter button, is written into the presenter's filter, and then triggers a new appointments
 * load. Dismissal and multi-selection changes do nothing.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments;

import choicedialog.SelectionCallback;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.schedulefilter.model.UiDayPart;

import appointments.search.AppointmentsFilter;

public final class DayPartListener implements SelectionCallback {
    public final AppointmentsFragment fragment;

    public DayPartListener(AppointmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object item) {
        UiDayPart objectToSelect = (UiDayPart) item;
        AppointmentsPresenter presenter = this.fragment.presenter;
        // Intrinsics.areEqual compares with equals and tolerates null, so picking the day part
        // already in the filter skips both the button update and the reload.
        if (!Intrinsics.areEqual(presenter.getDefaultFilter().dayPart, objectToSelect)) {
            // The whole-day filter is the default one, so its button is shown as inactive
            presenter.getViewState().updateDayPartFilter(objectToSelect, objectToSelect == UiDayPart.fullDay ? AppointmentsFragment.ButtonStyle.DISABLED : AppointmentsFragment.ButtonStyle.ACTIVE);
            AppointmentsFilter filter = presenter.getDefaultFilter();
            filter.dayPart = objectToSelect;
            presenter.loadAppointments();
        }

    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSelectionsChanged(Set objectsToSelect) {
    }
}
