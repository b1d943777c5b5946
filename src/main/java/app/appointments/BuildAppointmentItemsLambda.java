/*
 * Turns a FreeAppointmentsData result into the flat list of rows shown in the appointments list.
 * Four schedule groups are each sorted by date and appended in a fixed order: main, other clinics,
 * other time, other date. Within a group, a DateItem header opens each new date, and one
 * DoctorItem per appointment follows it. Each DoctorItem holds one ShiftSlot per quant, with that
 * quant's ScheduleSlot times plus a trailing call-back slot. create or invoke builds a fresh
 * instance holding the presenter, data and location, and invokeSuspend does all the work without
 * suspending, then returns the list.
 */
package app.appointments;

import android.location.Location;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.Pair;

import appointments.search.AppointmentListItem;
import appointments.search.OtherAppointmentsCategory;
import appointments.search.ScheduleSlot;
import appointments.search.ShiftSlot;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.FreeAppointmentData;
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.QuantData;
import ru.fenrania.jaldenia.domain.models.ScheduleShortData;
import ru.fenrania.jaldenia.domain.models.ServerDateTimePattern;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.domain.models.WarningData;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

import formatting.DatabaseSource;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter$displayAppointments$2", f = "AppointmentsPresenter.kt", l = {}, m = "invokeSuspend")
public final class BuildAppointmentItemsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final FreeAppointmentsData appointments;
    public final AppointmentsPresenter presenter;
    // May be null; shift distances are then left null.
    public final Location location;

    public BuildAppointmentItemsLambda(AppointmentsPresenter appointmentsPresenter, FreeAppointmentsData freeAppointmentsData, Location location, Continuation<? super BuildAppointmentItemsLambda> continuation) {
        super(1, (Continuation) continuation);
        this.presenter = appointmentsPresenter;
        this.appointments = freeAppointmentsData;
        this.location = location;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points
        // after this.
        ResultKt.throwOnFailure($result);
        // Date formatting and string lookup come from the presenter's selectionStore value, which
        // is cast to FormatterDependencies.
        FormatterDependencies formatterDependencies = (FormatterDependencies) this.presenter.selectionStore.getValue();
        FreeAppointmentsData freeAppointmentsData = this.appointments;
        Location userLocation = this.location;
        Objects.requireNonNull(formatterDependencies);
        Intrinsics.checkNotNullParameter(freeAppointmentsData, "appointments");
        // The main group has a null category, so its headers show the plain formatted date. The
        // other three wrap the date in their category title.
        Pair[] groups = new Pair[4];
        groups[0] = new Pair<>(freeAppointmentsData.getSchedules(), null);
        groups[1] = new Pair<>(freeAppointmentsData.getSchedulesOtherClinics(), OtherAppointmentsCategory.OTHER_CLINICS);
        groups[2] = new Pair<>(freeAppointmentsData.getSchedulesOtherTime(), OtherAppointmentsCategory.OTHER_TIME);
        groups[3] = new Pair<>(freeAppointmentsData.getSchedulesOtherDate(), OtherAppointmentsCategory.OTHER_DATE);
        Iterable groupList = ArraysKt.asIterable(groups);
        ArrayList destination = new ArrayList<>();
        for (Pair group : (Iterable<Pair>) groupList) {
            Collection appointmentData = (List) group.getFirst();
            OtherAppointmentsCategory category = (OtherAppointmentsCategory) group.getSecond();
            Iterable items;
            // A null or empty group adds nothing, not even a header.
            if (appointmentData == null || appointmentData.isEmpty()) {
                items = EmptyList.INSTANCE;
            } else {
                // Sorting by the date string puts same-day appointments next to each other, which
                // the header check below relies on. sortedWith returns a new stable-sorted list,
                // so equal dates keep their input order.
                Iterable sorted = CollectionsKt.sortedWith(appointmentData, new FreeAppointmentDateComparator<>());
                ArrayList dayItems = new ArrayList<>();
                // Remembers the date of the last header written. It is reset for each group, so
                // every non-empty group starts with its own header.
                String textDate = "";
                // Example: a main group with dates A, A, B yields DateItem(A), DoctorItem,
                // DoctorItem, DateItem(B), DoctorItem.
                for (FreeAppointmentData appointment : (Iterable<FreeAppointmentData>) sorted) {
                    // A date header precedes the first appointment of each day
                    if (!Intrinsics.areEqual(appointment.getDate(), textDate)) {
                        String date = appointment.getDate();
                        // Parses the raw date with the date-only server pattern and renders it in
                        // the full day-of-week style.
                        String formattedDate = DatabaseSource.format(formatterDependencies.dateTimeFormatter, date, DatabaseSource.DateFormatStyle.DATE_DAY_OF_WEEK_FULL, ServerDateTimePattern.ONLY_DATE, 8);
                        if (category != null) {
                            // The category's title resource takes the formatted date as its format
                            // argument.
                            formattedDate = formatterDependencies.deviceInteractor.getString(category.titleResId, formattedDate);
                        }
                        dayItems.add(new AppointmentListItem.DateItem(formattedDate));
                        textDate = appointment.getDate();
                    }
                    String date = appointment.getDate();
                    PersonalDoctorData doctor = appointment.getDoctor();
                    SpecialtyPreviewData specialty = appointment.getSpecialty();
                    Iterable quants = appointment.getQuants();
                    // Presizes the list to the collection's size, or to 10 when the iterable is
                    // not a Collection.
                    int quantCount = CollectionsKt.collectionSizeOrDefault(quants, 10);
                    ArrayList<ShiftSlot> shifts = new ArrayList<>(quantCount);
                    for (QuantData quant : (Iterable<QuantData>) quants) {
                        boolean withoutWarning;
                        // Whether the quant has a warning applies to every slot in it, including
                        // the call-back slot.
                        if (quant.getWarning() == null) {
                            withoutWarning = true;
                        } else {
                            withoutWarning = false;
                        }
                        Iterable schedules = quant.getSchedules();
                        int scheduleCount = CollectionsKt.collectionSizeOrDefault(schedules, 10);
                        ArrayList slots = new ArrayList<>(scheduleCount);
                        for (ScheduleShortData schedule : (Iterable<ScheduleShortData>) schedules) {
                            // Each schedule's start string is parsed into a ZonedDateTime. A null
                            // duration is kept as null here and resolved only when booking.
                            ZonedDateTime time = AppHelpers.parseZonedDateTime(schedule.getStartDateTime());
                            long scheduleId = schedule.getScheduleId();
                            Integer duration = schedule.getDuration();
                            slots.add(new ScheduleSlot(scheduleId, time, duration, withoutWarning));
                        }
                        // Copies the slots into a mutable list so the call-back slot can be
                        // appended after the real times.
                        List slotList = CollectionsKt.toMutableList(slots);
                        // The trailing slot with id -1 stands for a call-back request
                        ScheduleSlot callBackSlot = new ScheduleSlot(-1L, null, null, withoutWarning);
                        ((ArrayList) slotList).add(callBackSlot);
                        // Distance in kilometres from the user to the clinic, or null without a
                        // location.
                        Float distance = userLocation != null ? Float.valueOf(quant.getClinic().calculateDistanceKm(userLocation)) : null;
                        ClinicData clinic = quant.getClinic();
                        WarningData warning = quant.getWarning();
                        shifts.add(new ShiftSlot(clinic, slotList, distance, warning));
                    }
                    // The shifts list follows the order of the appointment's quants.
                    dayItems.add(new AppointmentListItem.DoctorItem(date, doctor, specialty, shifts));
                }
                items = dayItems;
            }
            // Groups are appended in array order, so main schedules always come before the three
            // other categories.
            CollectionsKt.addAll(destination, items);
        }
        return destination;
    }

    @Override
    public final Object invoke(Object $completion) {
        Continuation continuation = (Continuation) $completion;
        return new BuildAppointmentItemsLambda(this.presenter, this.appointments, this.location, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new BuildAppointmentItemsLambda(this.presenter, this.appointments, this.location, (Continuation) $completion);
    }
}
