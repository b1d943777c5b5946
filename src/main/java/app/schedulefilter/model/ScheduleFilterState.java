/*
 * Holds an immutable snapshot of what the schedule filter screen shows: chosen specialties,
 * doctor, service types and their title, clinics, dates, day part, duration, two flags and a
 * per-filter map of not-available messages. New states come from copy, which takes a bit mask
 * saying which fields keep their current values. equals, hashCode and toString cover all eleven
 * fields. The getters at the end expose some fields under other names.
 */
package app.schedulefilter.model;

import android.support.v4.media.StringBuilderFactory;

import appointments.UiServiceType;
import appointments.search.DoctorParams;
import appointments.search.SpecialtyParams;
import app.codec.EncoderRegistry;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class ScheduleFilterState {
    public final List<UiServiceType> referrals;
    /**
     * Keyed by filter kind. The constructor rejects a null map but accepts an empty one.
     */
    public final Map<ScheduleFilterPresenter.FilterKind, ServiceNotAvailableMessage> fieldErrors;
    public final UiDayPart dayPart;
    public final DoctorParams doctor;
    public final List<ClinicData> clinics;
    public final List<LocalDate> dates;
    public final Integer duration;
    public final boolean isAppointmentMoving;
    public final List<SpecialtyParams> specialties;
    public final String referralsTitle;
    public final boolean userChangeAllowed;

    /**
     * Six parameters are null-checked and throw at once; doctor, referralsTitle and duration may
     * be null. The map is stored as given, after a cast that only widens its value type.
     */
    public ScheduleFilterState(List<SpecialtyParams> list, DoctorParams doctorParams, List<UiServiceType> list2, String str, List<ClinicData> list3, List<LocalDate> list4, UiDayPart uiDayPart, boolean z, Integer num, boolean z2, Map<ScheduleFilterPresenter.FilterKind, ? extends ServiceNotAvailableMessage> map) {
        Intrinsics.checkNotNullParameter(list, "specialties");
        Intrinsics.checkNotNullParameter(list2, "referrals");
        Intrinsics.checkNotNullParameter(list3, "clinics");
        Intrinsics.checkNotNullParameter(list4, "dates");
        Intrinsics.checkNotNullParameter(uiDayPart, "dayPart");
        Intrinsics.checkNotNullParameter(map, "fieldErrors");
        this.specialties = list;
        this.doctor = doctorParams;
        this.referrals = list2;
        this.referralsTitle = str;
        this.clinics = list3;
        this.dates = list4;
        this.dayPart = uiDayPart;
        this.isAppointmentMoving = z;
        this.duration = num;
        this.userChangeAllowed = z2;
        this.fieldErrors = (Map<ScheduleFilterPresenter.FilterKind, ServiceNotAvailableMessage>) map;
    }

    /**
     * Each set bit in the mask keeps the current field, and each clear bit takes the matching
     * argument: 1 specialties, 4 referrals, 8 referralsTitle, 16 clinics, 32 dates, 64 dayPart,
     * 1024 fieldErrors. Doctor (2), isAppointmentMoving (128), duration (256) and
     * userChangeAllowed (512) have no argument. A clear bit therefore sets doctor and duration to
     * null and both flags to false. For example, a mask of 2015 (2047 minus 32) keeps everything
     * but replaces dates with the list argument.
     */
    public static ScheduleFilterState copy(ScheduleFilterState scheduleFilterState, List list, List list2, String str, List list3, List list4, UiDayPart uiDayPart, Map map, int i) {
        List list5;
        DoctorParams doctorParams;
        List list6;
        String str2;
        List list7;
        List list8;
        UiDayPart uiDayPart2;
        Map map2;
        if ((i & 1) != 0) {
            list5 = scheduleFilterState.specialties;
        } else {
            list5 = list;
        }
        if ((i & 2) != 0) {
            doctorParams = scheduleFilterState.doctor;
        } else {
            doctorParams = null;
        }
        if ((i & 4) != 0) {
            list6 = scheduleFilterState.referrals;
        } else {
            list6 = list2;
        }
        if ((i & 8) != 0) {
            str2 = scheduleFilterState.referralsTitle;
        } else {
            str2 = str;
        }
        if ((i & 16) != 0) {
            list7 = scheduleFilterState.clinics;
        } else {
            list7 = list3;
        }
        if ((i & 32) != 0) {
            list8 = scheduleFilterState.dates;
        } else {
            list8 = list4;
        }
        if ((i & 64) != 0) {
            uiDayPart2 = scheduleFilterState.dayPart;
        } else {
            uiDayPart2 = uiDayPart;
        }
        boolean z = false;
        Integer num = null;
        if ((i & 128) != 0) {
            z = scheduleFilterState.isAppointmentMoving;
        }
        boolean z2 = z;
        if ((i & 256) != 0) {
            num = scheduleFilterState.duration;
        }
        boolean z3 = false;
        if ((i & 512) != 0) {
            z3 = scheduleFilterState.userChangeAllowed;
        }
        if ((i & 1024) != 0) {
            map2 = scheduleFilterState.fieldErrors;
        } else {
            map2 = map;
        }
        Objects.requireNonNull(scheduleFilterState);
        // Any field that ends up null here, such as a null list passed with its bit clear, throws
        // before the new state is built.
        Intrinsics.checkNotNullParameter(list5, "specialties");
        Intrinsics.checkNotNullParameter(list6, "referrals");
        Intrinsics.checkNotNullParameter(list7, "clinics");
        Intrinsics.checkNotNullParameter(list8, "dates");
        Intrinsics.checkNotNullParameter(uiDayPart2, "dayPart");
        Intrinsics.checkNotNullParameter(map2, "fieldErrors");
        return new ScheduleFilterState(list5, doctorParams, list6, str2, list7, list8, uiDayPart2, z2, num, z3, map2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleFilterState)) {
            return false;
        }
        ScheduleFilterState scheduleFilterState = (ScheduleFilterState) obj;
        // dayPart is compared through UiDayPart.equals, which includes its chosen flag. The same
        // day part chosen and unchosen therefore makes two states differ.
        return Intrinsics.areEqual(this.specialties, scheduleFilterState.specialties) && Intrinsics.areEqual(this.doctor, scheduleFilterState.doctor) && Intrinsics.areEqual(this.referrals, scheduleFilterState.referrals) && Intrinsics.areEqual(this.referralsTitle, scheduleFilterState.referralsTitle) && Intrinsics.areEqual(this.clinics, scheduleFilterState.clinics) && Intrinsics.areEqual(this.dates, scheduleFilterState.dates) && Intrinsics.areEqual(this.dayPart, scheduleFilterState.dayPart) && this.isAppointmentMoving == scheduleFilterState.isAppointmentMoving && Intrinsics.areEqual(this.duration, scheduleFilterState.duration) && this.userChangeAllowed == scheduleFilterState.userChangeAllowed && Intrinsics.areEqual(this.fieldErrors, scheduleFilterState.fieldErrors);
    }

    @Override
    public final int hashCode() {
        // Combines fields with the 31 multiplier in declaration order, adding 0 for a null doctor,
        // title or duration.
        int m = this.specialties.hashCode() * 31;
        DoctorParams doctorParams = this.doctor;
        int i1 = (m + (doctorParams == null ? 0 : doctorParams.hashCode())) * 31;
        int referralsHash = EncoderRegistry.combine(this.referrals, i1, 31);
        String str = this.referralsTitle;
        int i2 = (referralsHash + (str == null ? 0 : str.hashCode())) * 31;
        int clinicsHash = EncoderRegistry.combine(this.clinics, i2, 31);
        int datesHash = EncoderRegistry.combine(this.dates, clinicsHash, 31);
        int hashCode = (this.dayPart.hashCode() + datesHash) * 31;
        int moving = this.isAppointmentMoving ? 1 : 0;
        // Both flags add 1 when true and 0 when false.
        int i3 = (hashCode + (moving != 0 ? 1 : moving)) * 31;
        Integer num = this.duration;
        int i4 = (i3 + (num != null ? num.hashCode() : 0)) * 31;
        int changeAllowed = this.userChangeAllowed ? 1 : 0;
        int i5 = (i4 + (changeAllowed == 0 ? changeAllowed : 1)) * 31;
        // fieldErrors is added last, without a further multiply.
        return this.fieldErrors.hashCode() + i5;
    }

    @Override
    public final String toString() {
        // Prints each field by name in declaration order, ending with fieldErrors and a closing
        // parenthesis.
        StringBuilder m = StringBuilderFactory.create("ScheduleFilterState(specialties=");
        m.append(this.specialties);
        m.append(", doctor=");
        m.append(this.doctor);
        m.append(", referrals=");
        m.append(this.referrals);
        m.append(", referralsTitle=");
        m.append(this.referralsTitle);
        m.append(", clinics=");
        m.append(this.clinics);
        m.append(", dates=");
        m.append(this.dates);
        m.append(", dayPart=");
        m.append(this.dayPart);
        m.append(", isAppointmentMoving=");
        m.append(this.isAppointmentMoving);
        m.append(", duration=");
        m.append(this.duration);
        m.append(", userChangeAllowed=");
        m.append(this.userChangeAllowed);
        m.append(", fieldErrors=");
        m.append(this.fieldErrors);
        m.append(')');
        return m.toString();
    }

    /** The presenter's names for the fields above. */
    public final boolean isScheduleRequired() {
        return this.isAppointmentMoving;
    }

    /**
     * Returns userChangeAllowed, so it is always the opposite of isServicesLocked.
     */
    public final boolean isRefreshing() {
        return this.userChangeAllowed;
    }

    public final String getDepHead() {
        return this.referralsTitle;
    }

    /**
     * Returns the stored day part, whose isChosen flag travels with it.
     */
    public final UiDayPart getSelectedDayPart() {
        return this.dayPart;
    }

    /**
     * Returns the same map object that equals and hashCode use.
     */
    public final Map<ScheduleFilterPresenter.FilterKind, ServiceNotAvailableMessage> getFiltersState() {
        return this.fieldErrors;
    }

    /** The services can't be changed when the user may not change the filter. */
    public final boolean isServicesLocked() {
        return !this.userChangeAllowed;
    }
}
