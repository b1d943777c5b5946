/*
 * Bundles the parameters of an appointment search into one Serializable value. It holds the
 * requested specialties, a duration, an optional doctor, referral service types, optional clinic
 * ids, dates and day part, an optional id of an appointment being moved, and a schedule filter
 * string. Only specialties and referrals are required; the other reference fields may be null, and
 * equals, hashCode and toString handle those nulls. The sole constructor fixes the two display
 * flags to false.
 */
package appointments.search;

import appointments.UiServiceType;
import java.time.LocalDate;
import ru.fenrania.jaldenia.domain.models.DayPart;
import strings.StringBuilders;
import app.codec.EncoderRegistry;

import java.io.Serializable;
import java.util.List;

public final class AppointmentsParams
implements Serializable {
    /**
     * Each entry carries an id and a title, and list order matters for equals.
     */
    public final List<SpecialtyParams> specialties;
    public final int duration;
    public final DoctorParams doctor;
    public final List<UiServiceType> referrals;
    public final List<Long> clinicIds;
    public final Long movingAppointmentId;
    public final List<LocalDate> dates;
    public final DayPart dayPart;
    public final boolean showUserCard;
    public final boolean showFilter;
    public final String scheduleFilterString;

    /**
     * The nine parameters map one-to-one onto fields; the two flags have no parameter.
     */
    public AppointmentsParams(List specialties, int duration, DoctorParams doctor, List referrals, List clinicIds, Long movingAppointmentId, List dates, DayPart dayPart, String scheduleFilterString) {
        // Only specialties and referrals fail fast on null. specialties must be non-null because
        // hashCode calls its hashCode without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialties, "specialties");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referrals, "referrals");
        this.specialties = specialties;
        this.duration = duration;
        this.doctor = doctor;
        this.referrals = referrals;
        this.clinicIds = clinicIds;
        this.movingAppointmentId = movingAppointmentId;
        this.dates = dates;
        this.dayPart = dayPart;
        // Both flags are final and always false here, so they never make two instances differ in
        // equals or hashCode.
        this.showUserCard = false;
        this.showFilter = false;
        this.scheduleFilterString = scheduleFilterString;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppointmentsParams)) {
            return false;
        }
        AppointmentsParams appointmentsParams = (AppointmentsParams)other;
        // Field checks run in declaration order and return at the first mismatch. References use
        // null-safe equality, so two nulls match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.specialties, (Object)appointmentsParams.specialties)) {
            return false;
        }
        if (this.duration != appointmentsParams.duration) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.doctor, (Object)appointmentsParams.doctor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.referrals, (Object)appointmentsParams.referrals)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.clinicIds, (Object)appointmentsParams.clinicIds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.movingAppointmentId, (Object)appointmentsParams.movingAppointmentId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.dates, (Object)appointmentsParams.dates)) {
            return false;
        }
        // dayPart is compared by reference rather than with equals.
        if (this.dayPart != appointmentsParams.dayPart) {
            return false;
        }
        if (this.showUserCard != appointmentsParams.showUserCard) {
            return false;
        }
        if (this.showFilter != appointmentsParams.showFilter) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.scheduleFilterString, (Object)appointmentsParams.scheduleFilterString)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked start: empty specialties hash to 1 under the List contract, so with a duration of
        // 30 the result is 1*31+30 = 61 before the doctor is folded in.
        int result = this.specialties.hashCode() * 31 + this.duration;
        DoctorParams doctorParams = this.doctor;
        // A null nested value contributes 0, which matches equals treating two nulls as equal.
        int fieldHash = doctorParams == null ? 0 : doctorParams.hashCode();
        result = (result * 31 + fieldHash) * 31;
        result = EncoderRegistry.combineHash(this.referrals, result, 31);
        List<Long> ids = this.clinicIds;
        fieldHash = ids == null ? 0 : ids.hashCode();
        result = (result + fieldHash) * 31;
        Long appointmentId = this.movingAppointmentId;
        fieldHash = appointmentId == null ? 0 : appointmentId.hashCode();
        result = (result + fieldHash) * 31;
        List<LocalDate> dateList = this.dates;
        fieldHash = dateList == null ? 0 : dateList.hashCode();
        result = (result + fieldHash) * 31;
        DayPart part = this.dayPart;
        fieldHash = part == null ? 0 : part.hashCode();
        result = (result + fieldHash) * 31;
        // Booleans contribute 1 or 0; with both flags false, each of these steps only multiplies
        // the running result by 31.
        fieldHash = this.showUserCard ? 1 : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.showFilter ? 1 : 0;
        result = (result + fieldHash) * 31;
        String filterString = this.scheduleFilterString;
        fieldHash = filterString == null ? 0 : filterString.hashCode();
        return result + fieldHash;
    }

    /**
     * Lists every field by name in declaration order, and null fields print as null through
     * StringBuilder.append.
     */
    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("AppointmentsParams(specialties=");
        stringBuilder.append(this.specialties);
        stringBuilder.append(", duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", doctor=");
        stringBuilder.append(this.doctor);
        stringBuilder.append(", referrals=");
        stringBuilder.append(this.referrals);
        stringBuilder.append(", clinicIds=");
        stringBuilder.append(this.clinicIds);
        stringBuilder.append(", movingAppointmentId=");
        stringBuilder.append(this.movingAppointmentId);
        stringBuilder.append(", dates=");
        stringBuilder.append(this.dates);
        stringBuilder.append(", dayPart=");
        stringBuilder.append(this.dayPart);
        stringBuilder.append(", showUserCard=");
        stringBuilder.append(this.showUserCard);
        stringBuilder.append(", showFilter=");
        stringBuilder.append(this.showFilter);
        stringBuilder.append(", scheduleFilterString=");
        return StringBuilders.finishWith(stringBuilder, this.scheduleFilterString, ')');
    }
}
