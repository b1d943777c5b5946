/*
 * Turns a tap on a healthcare event into navigation to the schedule filter screen, preset to that
 * event's specialty. The Router is fetched from the owning fragment's lazy field on each tap. The
 * filter parameters carry one SpecialtyParams built from the event's id and title, with the
 * remaining filter fields left empty.
 */
package healthcare.events;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.tasks.ClinicsListCallback;

import app.schedulefilter.model.ScheduleFilterParams;

import appointments.search.SpecialtyParams;

import kotlin.collections.CollectionsKt;

import ru.fenrania.jaldenia.domain.models.HealthcareEventData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обрабатывает нажатие на элемент списка: открывает фильтр расписания по специальности события
 * @param fragment фрагмент списка
 */
public final class HealthcareEventClickHandler extends Lambda implements Function2 {
    public final HealthcareEventsFragment fragment;

    /**
     * Конструктор {@link HealthcareEventClickHandler}
     * @param fragment фрагмент списка
     */
    public HealthcareEventClickHandler(final HealthcareEventsFragment fragment) {
        // Arity 2: the handler is invoked with the event object and its list position.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object event, final Object position) {
        // The adapter must pass a HealthcareEventData here, otherwise the cast throws
        // ClassCastException.
        HealthcareEventData data = (HealthcareEventData) event;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(data, "event");
        ((Router) this.fragment.injectedServiceLazy.getValue()).navigate(new NavigationCommand(
                "ScheduleFilter",
                new ClinicsListCallback(new ScheduleFilterParams(
                        CollectionsKt
                                .listOf(new SpecialtyParams(data.getSpecialityId(), data.getTitle())),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        1022
                ), 26),
                true
        )
        );
        // Function2 requires a returned object, and Unit signals that there is no result.
        return Unit.INSTANCE;
    }
}
