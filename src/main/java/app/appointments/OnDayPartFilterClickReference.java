/*
 * Bound reference to the presenter's onDayPartFilterClick. It sends the view the presenter's
 * day-part list, with only the entry matching the filter's current day part flagged as chosen.
 */
package app.appointments;

import java.util.ArrayList;

import app.schedulefilter.model.UiDayPart;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnDayPartFilterClickReference extends FunctionReferenceImpl implements Function0 {
    public OnDayPartFilterClickReference(Object appointmentsPresenter) {
        super(0, appointmentsPresenter, AppointmentsPresenter.class, "onDayPartFilterClick", "onDayPartFilterClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        int collectionSizeOrDefault;
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        AppointmentsView viewState = appointmentsPresenter.getViewState();
        ArrayList dayParts = appointmentsPresenter.dayParts;
        collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(dayParts, 10);
        ArrayList<UiDayPart> arrayList = new ArrayList<>(collectionSizeOrDefault);
        // Output keeps the order of dayParts. Each entry goes through withChosen with its flag
        // instead of being changed here.
        for (UiDayPart uiDayPart : (ArrayList<UiDayPart>) dayParts) {
            // The flag is true when this entry's dayPart is == the filter's dayPart.dayPart.
            arrayList.add(UiDayPart.withChosen(uiDayPart, uiDayPart.dayPart == appointmentsPresenter.getDefaultFilter().dayPart.dayPart));
        }
        // showDayPartFilters is OneExecution, so this list is not replayed when the view
        // reattaches.
        viewState.showDayPartFilters(arrayList);
        return Unit.INSTANCE;
    }
}
