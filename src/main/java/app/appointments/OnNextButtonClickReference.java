/*
 * Bound reference to the presenter's onNextButtonClick. It finds the first chosen time slot in the
 * presenter's uiItems and navigates to the screen that books it. The scan runs through items in
 * list order, then each DoctorItem's shifts, then each shift's schedules; it stops at the first
 * ScheduleSlot with isChosen set and returns right after navigating. A slot id of -1 leads to
 * AppointmentCallBack with CallBackParams, and any other id leads to MelvaTia with
 * AppointmentRegisterParams. If no slot is chosen, nothing happens.
 */
package app.appointments;

import java.util.Iterator;
import java.util.List;

import java.time.ZonedDateTime;

import app.tasks.ClinicsListCallback;

import kotlin.Unit;

import appointments.AppointmentRegisterParams;
import appointments.UiServiceType;

import appointments.search.AppointmentListItem;
import appointments.search.AppointmentsParams;
import appointments.search.ScheduleSlot;
import appointments.search.ShiftSlot;

import app.navigation.NavigationCommand;
import navigation.ScreenIds;

import callbacks.MapClinicsCallback;

import callback.CallBackParams;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.domain.models.WarningData;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnNextButtonClickReference extends FunctionReferenceImpl implements Function0 {
    public OnNextButtonClickReference(Object appointmentsPresenter) {
        super(0, appointmentsPresenter, AppointmentsPresenter.class, "onNextButtonClick", "onNextButtonClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        Iterable uiItems = appointmentsPresenter.uiItems;
        // uiItems must be set before the button is clicked; otherwise this throws
        // UninitializedPropertyAccessException.
        if (uiItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiItems");
            throw null;
        }
        for (AppointmentListItem item : (Iterable<AppointmentListItem>) uiItems) {
            if (item instanceof AppointmentListItem.DoctorItem) {
                AppointmentListItem.DoctorItem doctorItem = (AppointmentListItem.DoctorItem) item;
                // Labelled so that a shift without a chosen slot moves on to the next shift
                // instead of leaving the doctor's loop.
                shifts:
                for (ShiftSlot shiftSlot : doctorItem.quants) {
                    // Look for the chosen time slot of this shift
                    Iterator<ScheduleSlot> iterator = shiftSlot.schedules.iterator();
                    ScheduleSlot scheduleSlot;
                    // Advances until a chosen slot is found; running out of slots continues with
                    // the next shift.
                    do {
                        if (!iterator.hasNext()) {
                            continue shifts;
                        }
                        scheduleSlot = iterator.next();
                    } while (!scheduleSlot.isChosen);
                    long scheduleId = scheduleSlot.scheduleId;
                    NavigationCommand command;
                    // A schedule id of -1 marks the call-back request slot
                    if (scheduleId == -1L) {
                        PersonalDoctorData doctor = doctorItem.doctor;
                        SpecialtyPreviewData specialty = doctorItem.specialty;
                        // Call-back params take dayPart from the screen params, not from the
                        // current filter, and the date string from the doctor item.
                        AppointmentsParams params = appointmentsPresenter.params;
                        List<UiServiceType> referrals = params.referrals;
                        ClinicData clinic = shiftSlot.clinic;
                        DayPart dayPart = params.dayPart;
                        String date = doctorItem.date;
                        CallBackParams callBackParams = new CallBackParams(doctor, specialty, referrals, clinic, dayPart, date);
                        int screenId = ScreenIds.DEFAULT_ID;
                        ClinicsListCallback creator = new ClinicsListCallback(callBackParams, 22);
                        command = new NavigationCommand("AppointmentCallBack", creator, true);
                    } else {
                        PersonalDoctorData doctor = doctorItem.doctor;
                        SpecialtyPreviewData specialty = doctorItem.specialty;
                        List<UiServiceType> referrals = appointmentsPresenter.params.referrals;
                        ClinicData clinic = shiftSlot.clinic;
                        ZonedDateTime startDateTime = scheduleSlot.startDateTime;
                        // In BuildAppointmentItemsLambda only the call-back slot gets a null start
                        // time, and that slot takes the other branch; a null here throws.
                        Intrinsics.checkNotNull(startDateTime);
                        WarningData warning = shiftSlot.warning;
                        Integer duration = scheduleSlot.duration;
                        // A slot without its own duration falls back to the presenter's
                        // defaultDuration, which must then be non-null. Example: duration null and
                        // defaultDuration 20 books 20.
                        if (duration == null) {
                            duration = appointmentsPresenter.defaultDuration;
                            Intrinsics.checkNotNull(duration);
                        }
                        int durationValue = duration;
                        // May be null and is passed on unchanged.
                        Long movingAppointmentId = appointmentsPresenter.params.movingAppointmentId;
                        AppointmentRegisterParams registerParams = new AppointmentRegisterParams(doctor, specialty, referrals, clinic, scheduleId, startDateTime, warning, durationValue, movingAppointmentId);
                        int screenId = ScreenIds.DEFAULT_ID;
                        MapClinicsCallback creator = new MapClinicsCallback(registerParams, 18);
                        command = new NavigationCommand("MelvaTia", creator, true);
                    }
                    // Only the first chosen slot found is acted on; the method returns right after
                    // navigating.
                    appointmentsPresenter.getRouter().navigateTo(command);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached only when no slot is chosen, so no navigation happens.
        return Unit.INSTANCE;
    }
}
