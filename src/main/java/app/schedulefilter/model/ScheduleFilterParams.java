/*
 * Holds the immutable, serializable inputs for the schedule filter: specialties, an optional
 * doctor, clinics, preselected referrals and their title, dates, duration, a service-type code and
 * whether the user may change the filter. A defaults constructor fills absent values from a bit
 * mask. withoutUserChange copies everything but turns user changes off. equals, hashCode and
 * toString cover all ten fields.
 */
package app.schedulefilter.model;

import androidx.activity.Preconditions;
import strings.StringBuilders;


import app.tasks.ActionKind;
import filter.ServicesSource;
import appointments.search.DoctorParams;
import appointments.search.ReferralParams;
import appointments.search.SpecialtyParams;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.io.Serializable;
import java.util.List;

public final class ScheduleFilterParams implements Serializable {
    public final List<ReferralParams> referrals;
    public final String referralsTitle;
    /**
     * This is the service-type code: ServiceTypes prints 1 as Referral and 2 as Direction, and
     * getServicesSource branches on it.
     */
    public final int serviceType;
    public final List<SpecialtyParams> specialties;
    public final DoctorParams doctor;
    public final List<Long> clinicIds;
    public final Integer duration;
    public final Long movingAppointmentId;
    public final List<LocalDate> dates;
    public final boolean userChangeAllowed;

    public ScheduleFilterParams(List list, DoctorParams doctorParams, List list2, List list3, String str, Long l, List list4, int i, Integer num, boolean z) {
        Preconditions.checkEnumNotNull(i, "serviceType");
        this.specialties = list;
        this.doctor = doctorParams;
        this.clinicIds = list2;
        this.referrals = list3;
        this.referralsTitle = str;
        this.movingAppointmentId = l;
        this.dates = list4;
        this.serviceType = i;
        this.duration = num;
        this.userChangeAllowed = z;
    }

    /**
     * Each set bit in the mask replaces the matching argument with its default. Bits 2 (doctor), 4
     * (clinicIds), 8 (referrals), 16 (referralsTitle), 32 (movingAppointmentId), 64 (dates) and
     * 256 (duration) make that field null. Bit 128 sets serviceType to 1, and bit 512 sets
     * userChangeAllowed to true. Specialties has no bit and is always taken as given. For example,
     * a mask of 640 (128 + 512) keeps every argument except serviceType, which becomes 1, and
     * userChangeAllowed, which becomes true.
     */
    public ScheduleFilterParams(List list, DoctorParams doctorParams, List list2, List list3, String str, Long l, List list4, int i, Integer num, boolean z, int i2) {
        this(list, (i2 & 2) != 0 ? null : doctorParams, (i2 & 4) != 0 ? null : list2, (i2 & 8) != 0 ? null : list3,
                (i2 & 16) != 0 ? null : str, (i2 & 32) != 0 ? null : l, (i2 & 64) != 0 ? null : list4,
                (i2 & 128) != 0 ? 1 : i, (i2 & 256) != 0 ? null : num, (i2 & 512) != 0 ? true : z);
    }

    /**
     * Copies every field into a new instance with userChangeAllowed set to false. The lists are
     * shared, not copied, and a null specialties list makes the copy throw.
     */
    public static ScheduleFilterParams withoutUserChange(ScheduleFilterParams scheduleFilterParams) {
        List<SpecialtyParams> list = scheduleFilterParams.specialties;
        DoctorParams doctorParams = scheduleFilterParams.doctor;
        List<Long> list2 = scheduleFilterParams.clinicIds;
        List<ReferralParams> list3 = scheduleFilterParams.referrals;
        String str = scheduleFilterParams.referralsTitle;
        Long l = scheduleFilterParams.movingAppointmentId;
        List<LocalDate> list4 = scheduleFilterParams.dates;
        int i = scheduleFilterParams.serviceType;
        Integer num = scheduleFilterParams.duration;
        Intrinsics.checkNotNullParameter(list, "specialties");
        Preconditions.checkEnumNotNull(i, "serviceType");
        return new ScheduleFilterParams(list, doctorParams, list2, list3, str, l, list4, i, num, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleFilterParams)) {
            return false;
        }
        ScheduleFilterParams scheduleFilterParams = (ScheduleFilterParams) obj;
        // Object fields are compared with null-aware equality and the two primitives by value, so
        // instances built from equal lists are equal.
        return Intrinsics.areEqual(this.specialties, scheduleFilterParams.specialties) && Intrinsics.areEqual(this.doctor, scheduleFilterParams.doctor) && Intrinsics.areEqual(this.clinicIds, scheduleFilterParams.clinicIds) && Intrinsics.areEqual(this.referrals, scheduleFilterParams.referrals) && Intrinsics.areEqual(this.referralsTitle, scheduleFilterParams.referralsTitle) && Intrinsics.areEqual(this.movingAppointmentId, scheduleFilterParams.movingAppointmentId) && Intrinsics.areEqual(this.dates, scheduleFilterParams.dates) && this.serviceType == scheduleFilterParams.serviceType && Intrinsics.areEqual(this.duration, scheduleFilterParams.duration) && this.userChangeAllowed == scheduleFilterParams.userChangeAllowed;
    }

    @Override
    public final int hashCode() {
        // Uses the standard multiply-by-31 hash in field order. Specialties is not null-checked
        // here, while each nullable field adds 0 when null.
        int m = (this.specialties.hashCode() + 0) * 31;
        DoctorParams doctorParams = this.doctor;
        int hashCode = doctorParams == null ? 0 : doctorParams.hashCode();
        int i = (m + hashCode) * 31;
        List<Long> list = this.clinicIds;
        int i2 = (i + (list == null ? 0 : list.hashCode())) * 31;
        List<ReferralParams> list2 = this.referrals;
        int i3 = (i2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str = this.referralsTitle;
        int i4 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.movingAppointmentId;
        int i5 = (i4 + (l == null ? 0 : l.hashCode())) * 31;
        List<LocalDate> list3 = this.dates;
        int i6 = (i5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        int i8 = (ActionKind.hash(this.serviceType) + i6) * 31;
        Integer num = this.duration;
        int hashCode2 = (i8 + (num == null ? 0 : num.hashCode())) * 31;
        int i9 = this.userChangeAllowed ? 1 : 0;
        // The flag adds 1 when true and 0 when false.
        return hashCode2 + (i9 != 0 ? 1 : i9);
    }

    @Override
    public final String toString() {
        StringBuilder m = StringBuilders.of("ScheduleFilterParams(specialties=");
        m.append(this.specialties);
        m.append(", doctor=");
        m.append(this.doctor);
        m.append(", clinicIds=");
        m.append(this.clinicIds);
        m.append(", referrals=");
        m.append(this.referrals);
        m.append(", referralsTitle=");
        m.append(this.referralsTitle);
        m.append(", movingAppointmentId=");
        m.append(this.movingAppointmentId);
        m.append(", dates=");
        m.append(this.dates);
        m.append(", serviceType=");
        // The code is printed through ServiceTypes, so an unknown value shows as the text null.
        m.append(ServiceTypes.serviceTypeName(this.serviceType));
        m.append(", duration=");
        m.append(this.duration);
        m.append(", userChangeAllowed=");
        return StringBuilders.finish(m, this.userChangeAllowed, ')');
    }

    /** The patient's directions (serviceType 2, "Direction") or the bookable service types (1). */
    public final ServicesSource getServicesSource() {
        // Any code other than 2 also yields ScheduleReferrals.
        return this.serviceType == 2 ? ServicesSource.Referrals : ServicesSource.ScheduleReferrals;
    }

    /** The services chosen before the screen opens. */
    public final List<ReferralParams> getSelectedServices() {
        // Returns the stored referrals list itself, so changes made through it are seen by this
        // object.
        return this.referrals;
    }

    /**
     * Returns referralsTitle under another name.
     */
    public final String getDepHead() {
        return this.referralsTitle;
    }
}
