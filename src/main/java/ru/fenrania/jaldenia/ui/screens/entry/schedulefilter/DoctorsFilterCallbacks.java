/*
 * Receives results from the service-type picker on the schedule filter screen. showItems keeps
 * only those of the presenter's referralItems whose id was picked. It stores them in the filter
 * state, shows that state and applies the services filter. showEmptyState opens the request dialog
 * instead, with ids taken from the current filter state.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import appointments.UiServiceType;

import kotlin.collections.CollectionsKt;

import app.schedulefilter.model.ScheduleFilterState;

import java.util.ArrayList;
import java.util.List;

import app.entry.params.EntryRequestParams;

import appointments.search.DoctorParams;
import appointments.search.SpecialtyParams;

import app.norrora.NorroRaView;

public final class DoctorsFilterCallbacks implements NorroRaView {
    public final ScheduleFilterFragment fragment;

    @Override
    public final void showItems(List<UiServiceType> items) {
        ScheduleFilterPresenter presenter = fragment.getPresenter();
        // The capacity is the item count when items is a collection, and 10 otherwise.
        ArrayList<Long> itemsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (UiServiceType item : items) {
            itemsIds.add(Long.valueOf(item.id));
        }
        ScheduleFilterState state = presenter.state;
        // The result keeps the order of referralItems, not the order of the picked items. For
        // example, picked ids [7, 3] and referralItems ids [3, 5, 7] give the items with ids 3 and
        // 7, in that order. A pick that matches nothing gives an empty list.
        Iterable referralItems = presenter.referralItems;
        ArrayList selectedItems = new ArrayList<>();
        for (Object item : referralItems) {
            // Searches a list, so the cost grows with picked items times referralItems, which is
            // fine for short lists.
            if (itemsIds.contains(((UiServiceType) item).id)) {
                selectedItems.add(item);
            }
        }
        presenter.state = ScheduleFilterState.copy(
            state,
            null,
            selectedItems,
            null,
            null,
            null,
            null,
            null,
            2043
        );
        presenter.getViewState().showBookingResult(presenter.state);
        presenter.applyOn(ScheduleFilterPresenter.FilterKind.Services);
    }

    @Override
    public final void showEmptyState() {
        ScheduleFilterPresenter presenter = fragment.getPresenter();
        // Uses the last specialty in the state's list, or null if that list is empty. A missing
        // doctor likewise gives a null id.
        SpecialtyParams specialty = (SpecialtyParams) CollectionsKt.lastOrNull(presenter.state.specialties);
        DoctorParams doctor = presenter.state.doctor;
        EntryRequestParams doctorId = new EntryRequestParams(
            specialty != null ? Long.valueOf(specialty.id) : null,
            doctor != null ? Long.valueOf(doctor.id) : null
        );
        // EntryRequestParams is the type the entry request dialog reads from its arguments, so
        // both ids reach that dialog's presenter.
        presenter.getViewState().showDialog(doctorId);
    }

    public DoctorsFilterCallbacks(ScheduleFilterFragment scheduleFilterFragment) {
        this.fragment = scheduleFilterFragment;
    }

    @Override
    public final void onDismiss() {
    }
}
