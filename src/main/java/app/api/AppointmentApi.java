/*
 * Declares the appointment calls of a client API: listing active appointments, reading a scheduler
 * and its work time, searching schedulers, listing schedule days, free appointments and pre-search
 * kvants, creating, updating and cancelling an appointment, and reading referrals. Every method
 * takes a continuation and declares Object as its return. The continuation's type parameter names
 * the value the call yields. Create, update and cancel yield only Unit. The days, free
 * appointments and kvants calls share one filter: lists of doctors, services, specializations and
 * dates, plus an optional clinic id, with limit and offset for paging.
 */
package app.api;

import j$.time.LocalDate;

import java.util.List;

import coroutine.context.Continuation;

import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData;
import ru.fenrania.jaldenia.domain.models.FreeAppointmentsData;
import ru.fenrania.jaldenia.domain.models.ReferralsListData;
import ru.fenrania.jaldenia.domain.models.ScheduleReferralsData;
import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData;
import ru.fenrania.jaldenia.domain.models.SchedulerData;
import ru.fenrania.jaldenia.domain.models.SchedulerDaysData;
import ru.fenrania.jaldenia.domain.models.SchedulerPreSearchKvantsData;
import ru.fenrania.jaldenia.domain.models.SchedulerSearchData;
import ru.fenrania.jaldenia.domain.models.ServiceParams;

import app.util.result.Unit;

public interface AppointmentApi {

    Object getActiveAppointments(Continuation<? super List<ActiveAppointmentData>> $completion);

    Object getScheduler(Continuation<? super SchedulerData> $completion);

    /**
     * Unlike the listing calls, the date is passed as a String rather than LocalDate. The three
     * ids are primitive longs, so none of them can be null.
     */
    Object getWorkTime(long schedulerId, long branchId, long serviceId, String date, Continuation<? super ScheduleWorkTimeData> $completion);

    Object searchScheduler(String query, Long clinicId, Long doctorId, Integer limit, Integer offset, Continuation<? super SchedulerSearchData> $completion);

    Object getSchedulerDays(List<Long> doctor, List<ServiceParams> service, Long clinicId, List<Long> specialization, List<LocalDate> dates, Integer limit, Integer offset, Continuation<? super SchedulerDaysData> $completion);

    /**
     * slot is a primitive long and type a primitive int, so both must always be given; the clinic
     * id may be null.
     */
    Object createAppointment(long slot, Long clinicId, List<ServiceParams> service, int type, String comment, Continuation<? super Unit> $completion);

    /**
     * Every parameter is boxed, so each may be null. Both the current slot id and a new slot id
     * can be passed, together with a status id and a reason.
     */
    Object updateAppointment(Long appointmentId, Long doctorId, Long clinicId, Integer statusId, String comment, Long slotId, Long newSlotId, String reason, Continuation<? super Unit> $completion);

    Object getFreeAppointments(List<Long> doctor, List<ServiceParams> service, Long clinicId, List<Long> specialization, List<LocalDate> dates, Integer limit, Integer offset, Continuation<? super FreeAppointmentsData> $completion);

    Object cancelAppointment(long appointmentId, Continuation<? super Unit> $completion);

    Object getPreSearchKvants(List<Long> doctor, List<ServiceParams> service, Long clinicId, List<Long> specialization, List<LocalDate> dates, Integer limit, Integer offset, Continuation<? super SchedulerPreSearchKvantsData> $completion);

    Object getReferralsList(List<Long> referralIds, Continuation<? super ReferralsListData> $completion);

    Object getScheduleReferrals(Long scheduleId, Long referralId, Continuation<? super ScheduleReferralsData> $completion);
}
