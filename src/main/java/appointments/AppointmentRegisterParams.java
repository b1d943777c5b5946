/*
 * Holds the inputs of an appointment registration as a Serializable value. Four references are
 * required and checked for null at construction. It also carries a schedule id, a duration, and
 * three nullable values: the time, the warning and an appointment id. equals, hashCode and
 * toString cover all nine fields in declaration order, so instances with equal fields compare
 * equal and hash alike.
 */
package appointments;

import android.support.v4.media.StringBuilderFactory;

import java.time.ZonedDateTime;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.codec.EncoderRegistry;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.domain.models.WarningData;

public final class AppointmentRegisterParams implements Serializable {

    public final PersonalDoctorData doctor;
    public final SpecialtyPreviewData specialty;
    public final List<UiServiceType> referrals;
    public final ClinicData clinic;
    public final long scheduleId;
    public final ZonedDateTime datetime;
    public final WarningData warning;
    public final int duration;
    /**
     * Boxed Long, so absence is represented as null. Intrinsics.areEqual treats two nulls as
     * equal.
     */
    public final Long movingAppointmentId;

    public AppointmentRegisterParams(
        PersonalDoctorData personalDoctorData,
        SpecialtyPreviewData specialtyPreviewData,
        List<UiServiceType> list,
        ClinicData clinicData,
        long scheduleId,
        ZonedDateTime zonedDateTime,
        WarningData warningData,
        int duration,
        Long movingAppointmentId
    ) {
        // Only these four parameters are checked. datetime, warning and movingAppointmentId may be
        // null, and a failed check throws before any field is set.
        Intrinsics.checkNotNullParameter(personalDoctorData, "doctor");
        Intrinsics.checkNotNullParameter(specialtyPreviewData, "specialty");
        Intrinsics.checkNotNullParameter(list, "referrals");
        Intrinsics.checkNotNullParameter(clinicData, "clinic");
        this.doctor = personalDoctorData;
        this.specialty = specialtyPreviewData;
        // The list is stored as given, so later changes to it also change this object's equality
        // and hash.
        this.referrals = list;
        this.clinic = clinicData;
        this.scheduleId = scheduleId;
        this.datetime = zonedDateTime;
        this.warning = warningData;
        this.duration = duration;
        this.movingAppointmentId = movingAppointmentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentRegisterParams)) {
            return false;
        }
        AppointmentRegisterParams appointmentRegisterParams = (AppointmentRegisterParams) obj;
        if (!Intrinsics.areEqual(this.doctor, appointmentRegisterParams.doctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialty, appointmentRegisterParams.specialty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrals, appointmentRegisterParams.referrals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinic, appointmentRegisterParams.clinic)) {
            return false;
        }
        // Primitive fields compare with ==, while object fields go through areEqual, which handles
        // nulls.
        if (this.scheduleId != appointmentRegisterParams.scheduleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datetime, appointmentRegisterParams.datetime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, appointmentRegisterParams.warning)) {
            return false;
        }
        if (this.duration != appointmentRegisterParams.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movingAppointmentId, appointmentRegisterParams.movingAppointmentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash chain with multiplier 31: doctor, then specialty, then referrals folded in by
        // EncoderRegistry.hash from the running value, then clinic.
        int clinicHash = (this.clinic.hashCode() + EncoderRegistry.hash(this.referrals, (this.specialty.hashCode() + (this.doctor.hashCode() * 31)) * 31, 31)) * 31;
        // Example: a scheduleId of 4294967301, which is 2^32 + 5, folds to 5 ^ 1 = 4.
        long scheduleId = this.scheduleId;
        // Folds the 64-bit scheduleId into 32 bits the way Long.hashCode does; datetime is
        // nullable and hashes as 0 when absent.
        int datetimeHash = ((this.datetime == null ? 0 : this.datetime.hashCode()) + ((clinicHash + ((int) (scheduleId ^ (scheduleId >>> 32)))) * 31)) * 31;
        WarningData warningData = this.warning;
        // A null warning adds 0, and duration is added as its plain int value.
        int durationHash = (this.duration + ((datetimeHash + (warningData == null ? 0 : warningData.hashCode())) * 31)) * 31;
        Long movingAppointmentId = this.movingAppointmentId;
        // The last term is not multiplied. movingAppointmentId adds its Long hash, or 0 when it is
        // null.
        return durationHash + (movingAppointmentId != null ? movingAppointmentId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as null, because StringBuilder.append accepts null references.
        StringBuilder builder = StringBuilderFactory.create("AppointmentRegisterParams(doctor=");
        builder.append(this.doctor);
        builder.append(", specialty=");
        builder.append(this.specialty);
        builder.append(", referrals=");
        builder.append(this.referrals);
        builder.append(", clinic=");
        builder.append(this.clinic);
        builder.append(", scheduleId=");
        builder.append(this.scheduleId);
        builder.append(", datetime=");
        builder.append(this.datetime);
        builder.append(", warning=");
        builder.append(this.warning);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", movingAppointmentId=");
        builder.append(this.movingAppointmentId);
        builder.append(')');
        return builder.toString();
    }
}
