/*
 * Maps a PrescriptionData record to a Prescription, normalising its date-time strings through
 * AppHelpers parsing and deriving a course length in days and an end time. The patient's start
 * wins over the doctor's start, and the duration in milliseconds becomes whole days added to that
 * start. Nullable source fields stay null in the result instead of being parsed.
 */
package ru.fenrania.jaldenia.domain.models;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;

import java.util.List;

public final class PrescriptionDataKt {
    /**
     * Milliseconds in one day, 86,400,000, which fits in an int.
     */
    private static final int ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * Преобразование из [PrescriptionData] в [Prescription].
     */
    public static final Prescription toPrescription(PrescriptionData data) {
        String patientStartDateTime = data.getStartDateTimeByPatient();
        // Uses the patient's start string and falls back to the doctor's start only when the
        // patient's value is null.
        ZonedDateTime startTime = AppHelpers.parseZonedDateTime(
                patientStartDateTime == null ? data.getStartDateTimeByDoctor() : patientStartDateTime
        );
        Number durationMedicationMs = data.getDurationMedicationMs();
        // Integer division drops partial days: 129,600,000 ms, a day and a half, gives 1 day, and
        // anything under 86,400,000 gives 0.
        Long durationDays = durationMedicationMs != null ? Long.valueOf(durationMedicationMs.longValue() / ONE_DAY) : null;
        // The end time exists only when a duration is present, e.g. the start plus 1 day.
        ZonedDateTime endTime = durationDays != null ? startTime.plusDays(durationDays.longValue()) : null;
        long id = data.getId();
        long pid = data.getPid();
        String doctorFullName = data.getDoctorFullName();
        String doctorShortName = data.getDoctorShortName();
        String doctorSpecialty = data.getDoctorSpecialty();
        long visitId = data.getVisitId();
        String visitDateTime = AppHelpers.formatIsoDateTime(AppHelpers.parseZonedDateTime(data.getVisitDateTime()));
        String medicineName = data.getMedicine().getName();
        String comment = data.getComment();
        String instructions = data.getInstructionShort();
        String instructionsFull = data.getInstructionFull();
        // The doctor's start is parsed without a null check, unlike the patient, first-medication
        // and history times below.
        String startDateTimeByDoctor = AppHelpers.parseZonedDateTime(data.getStartDateTimeByDoctor()).toString();
        String startDateTimeByPatient = data.getStartDateTimeByPatient() != null ? AppHelpers.parseZonedDateTime(data.getStartDateTimeByPatient()).toString() : null;
        String firstMedicationDateTimeRaw = data.getFirstMedicationDateTime();
        String firstMedicationDateTime = firstMedicationDateTimeRaw != null ? AppHelpers.parseZonedDateTime(firstMedicationDateTimeRaw).toString() : null;
        List<ScheduleData> schedule = data.getSchedule();
        String condition = data.getCondition();
        boolean cancelled = data.getCancelled();
        String cancelComment = data.getCancelComment();
        String historyDateTime = data.getHistoryDateTime();
        String historyDateTimeText = historyDateTime != null ? AppHelpers.parseZonedDateTime(historyDateTime).toString() : null;
        String endDateTime;
        if (endTime != null) {
            endDateTime = endTime.toString();
        } else {
            endDateTime = null;
        }

        return new Prescription(id, pid, doctorFullName, doctorShortName, doctorSpecialty, visitId, visitDateTime, medicineName, comment, instructions, instructionsFull, startDateTimeByDoctor, startDateTimeByPatient, firstMedicationDateTime, schedule, condition, cancelled, cancelComment, durationDays, historyDateTimeText, endDateTime);
    }
}
