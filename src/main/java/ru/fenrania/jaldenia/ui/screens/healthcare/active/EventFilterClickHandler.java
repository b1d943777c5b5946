/*
 * Handles a tap on an event card in the active healthcare pager by opening the schedule filter
 * preset to that event's speciality. The fragment supplies the presenter's router. The event's
 * speciality id and title become the single preselected specialty in a one-element list.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import app.schedulefilter.model.ScheduleFilterParams;

import app.tasks.ClinicsListCallback;

import kotlin.Unit;

import appointments.search.SpecialtyParams;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.HealthcareEventData;

import app.navigation.NavigationCommand;

public final class EventFilterClickHandler extends Lambda implements Function2 {
    public final HealthcareActiveFragment fragment;

    public EventFilterClickHandler(HealthcareActiveFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HealthcareEventData healthcareEventData = (HealthcareEventData) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(healthcareEventData, "item");
        Router router = this.fragment.getPresenter().getRouter();
        // Only the specialty list is filled. The remaining arguments are null, zero or false, and
        // the trailing constant is passed as it stands.
        ScheduleFilterParams scheduleFilterParams = new ScheduleFilterParams(CollectionsKt.listOf(new SpecialtyParams(healthcareEventData.getSpecialityId(), healthcareEventData.getTitle())), null, null, null, null, null, null, 0, null, false, 1022);
        router.navigate(new NavigationCommand("ScheduleFilter", new ClinicsListCallback(scheduleFilterParams, 26), true));

        return Unit.INSTANCE;
    }
}
