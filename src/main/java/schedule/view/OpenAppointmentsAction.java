/*
 * Builds the appointment search from the schedule filter and opens it when the presenter's
 * onActionClick reference is invoked. The selected clinics become a short title in which
 * consecutive clinic numbers collapse into ranges. The localized day part label and the formatted
 * dates are added to that title, and the result is used as the description in AppointmentsParams.
 * The params also carry state's specialties, doctor, referrals, clinic ids and dates, the duration
 * from filterState and the moving appointment id from params. They are sent through the router to
 * "Appointments".
 */
package schedule.view;

import android.content.Context;

import appointments.search.AppointmentsParams;
import appointments.search.DoctorParams;
import appointments.search.SpecialtyParams;
import app.schedulefilter.model.DayPartMapping;
import app.schedulefilter.model.ScheduleFilterState;
import app.measurement.AppHelpers;
import appointments.UiServiceType;
import app.tasks.RefreshListener;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class OpenAppointmentsAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public OpenAppointmentsAction(Object obj) {
        // The bound presenter becomes receiver, and invoke casts it back; the name and descriptor
        // identify the no-argument onActionClick.
        super(0, obj, ScheduleFilterPresenter.class, "onActionClick", "onActionClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ScheduleFilterPresenter presenter = (ScheduleFilterPresenter) this.receiver;
        List clinics = presenter.state.clinics;
        String str = "";
        String clinicsTitle;
        // With no clinics the title stays empty, so the description below starts directly with the
        // day part label.
        if (!clinics.isEmpty()) {
            Object previous = kotlin.collections.CollectionsKt.first(clinics);
            StringBuilder stringBuilder2 = new StringBuilder(((ClinicData) previous).getTitleShort());
            if (clinics.size() != 1) {
                List rest;
                // rest holds the clinics after the first, copied by index for RandomAccess lists
                // and by a list iterator from position 1 otherwise; when only one clinic follows,
                // rest is just the last element.
                int i = clinics.size() - 1;
                if (i <= 0) {
                    rest = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    if (i == 1) {
                        rest = kotlin.collections.CollectionsKt.listOf(kotlin.collections.CollectionsKt.last(clinics));
                    } else {
                        ArrayList arrayList2 = new ArrayList(i);
                        if (clinics instanceof RandomAccess) {
                            i = clinics.size();
                            for (int j = 1; j < i; j++) {
                                arrayList2.add(clinics.get(j));
                            }
                        } else {
                            Iterator listIterator = clinics.listIterator(1);
                            while (listIterator.hasNext()) {
                                arrayList2.add(listIterator.next());
                            }
                        }
                        rest = arrayList2;
                    }
                }
                // Consecutive clinic numbers are collapsed into a "first–last" range
                Iterator it = rest.iterator();
                // index is the position within rest, and previous is the clinic just before item,
                // so each step compares a neighbouring pair; inRange is 1 while an unbroken +1 run
                // is open.
                int index = 0;
                Object item = previous;
                int inRange = 0;
                while (it.hasNext()) {
                    item = it.next();
                    int nextIndex = index + 1;
                    // The negative check catches int overflow of the counter and throws rather
                    // than continuing.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ClinicData clinic2 = (ClinicData) item;
                    Integer indexNumber = ((ClinicData) previous).getNumber();
                    Integer indexNumber2 = clinic2.getNumber();
                    // A null number on either clinic, or any step other than +1, closes the run;
                    // for example, numbers 3 then 5 with titles C3 and C5 give "C3, C5".
                    if (indexNumber == null || indexNumber2 == null || indexNumber2 - indexNumber != 1) {
                        if (inRange != 0) {
                            // Closing an open run writes only that run's end number and then the
                            // new title, so clinics numbered 3, 4, 5, 8 with titles C3 to C8
                            // become "C3–5, C8".
                            item = "" + "–" + indexNumber + ", " + clinic2.getTitleShort();
                        } else {
                            if (stringBuilder2.length() != 0) {
                                stringBuilder2.append(", ");
                            }
                            item = clinic2.getTitleShort();
                        }
                        stringBuilder2.append(item);
                        inRange = 0;
                    } else {
                        if (index == kotlin.collections.CollectionsKt.getLastIndex(rest)) {
                            // A run that reaches the last clinic has no later element to close it,
                            // so its end number is written here (3, 4 becomes "C3–4"); steps in
                            // the middle of the list only set inRange.
                            stringBuilder2.append("" + "–" + indexNumber2);
                        }
                        inRange = 1;
                    }
                    previous = clinic2;
                    index = nextIndex;
                }
            }
            clinicsTitle = stringBuilder2.toString();
        } else {
            clinicsTitle = str;
        }
        List<LocalDate> list2 = presenter.state.dates;
        DateTimeFormatter uiDateFilterFormatter1 = ScheduleFilterPresenter.dateFormatter;
        String date_range = AppHelpers.formatDateRanges(list2, uiDateFilterFormatter1, uiDateFilterFormatter1);
        StringBuilder stringBuilder = new StringBuilder();
        // The clinic title and its "; " separator appear only when the title is non-empty, giving
        // for example "C3–5, C8; <day part label> <dates>".
        if (clinicsTitle.length() > 0) {
            stringBuilder.append(clinicsTitle);
            stringBuilder.append("; ");
        }
        // The day part is mapped to its UI form, and that form's string resource is resolved
        // through the Context held by presenter.context.
        String string = ((Context) presenter.context.getValue()).getString(DayPartMapping.toUiDayPart(presenter.state.dayPart.dayPart).labelRes);
        stringBuilder.append(string + " ").append(date_range);
        String description = stringBuilder.toString();
        ScheduleFilterState scheduleFilterState = presenter.state;
        List<SpecialtyParams> list3 = scheduleFilterState.specialties;
        DoctorParams doctorParams = scheduleFilterState.doctor;
        List<UiServiceType> list4 = scheduleFilterState.referrals;
        Iterable iterable = scheduleFilterState.clinics;
        // Clinic ids keep the selection order; the list is presized from the collection size, or
        // 10 when the size is unknown.
        ArrayList clinicIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            clinicIds.add(Long.valueOf(((ClinicData) it2.next()).getId()));
        }
        Long movingAppointmentId = presenter.params.movingAppointmentId;
        // Duration is read from filterState, not from state like the other fields.
        int duration = presenter.filterState.duration;
        DayPart dayPart = scheduleFilterState.dayPart.dayPart;
        List<LocalDate> list5 = scheduleFilterState.dates;
        DayPart dayPart2 = dayPart;
        final AppointmentsParams appointmentsParams = new AppointmentsParams(list3, duration, doctorParams, list4, clinicIds, movingAppointmentId, list5, dayPart2, description);
        app.navigation.Router router = presenter.getRouter();
        router.navigateTo(new app.navigation.NavigationCommand("Appointments", new RefreshListener(appointmentsParams, 23), true));
        return kotlin.Unit.INSTANCE;
    }
}
