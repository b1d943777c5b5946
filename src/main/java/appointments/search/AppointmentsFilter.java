/*
 * Holds a schedule filter made of a day part, chosen dates and clinic ids, all in public mutable
 * fields that start at the full day and empty lists. Equality and hashing cover all three fields,
 * so two filters with the same selections compare equal.
 */
package appointments.search;

import app.schedulefilter.model.UiDayPart;
import strings.StringBuilders;
import java.time.LocalDate;
import app.codec.EncoderRegistry;

import java.util.List;

public final class AppointmentsFilter {

    /**
     * These fields are mutable and part of equals and hashCode, so changing one while the filter
     * sits in a hash-based collection strands it under its old hash.
     */
    public UiDayPart dayPart;
    public List<LocalDate> selectedDates;
    public List<Long> clinicIds;

    public AppointmentsFilter() {
        this(null, null, null, 7, null);
    }

    // The passed values are ignored: a new filter starts from the default day part and empty lists.
    public AppointmentsFilter(UiDayPart uiDayPart, List selectedDates, List clinicIds, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaults) {
        UiDayPart.Companion companion = UiDayPart.Companion;
        uiDayPart = UiDayPart.fullDay;
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)uiDayPart, "dayPart");
        this.dayPart = uiDayPart;
        this.selectedDates = emptyList;
        this.clinicIds = emptyList;
    }

    /**
     * Compares the day part, then the dates, then the clinic ids with null-safe equality. List
     * order matters, since List equals is positional.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppointmentsFilter)) {
            return false;
        }
        AppointmentsFilter appointmentsFilter = (AppointmentsFilter)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.dayPart, (Object)appointmentsFilter.dayPart)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.selectedDates, (Object)appointmentsFilter.selectedDates)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.clinicIds, (Object)appointmentsFilter.clinicIds)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the same order as equals, with 31 as the multiplier.
     */
    public int hashCode() {
        int dayPartHash = this.dayPart.hashCode() * 31;
        int result = EncoderRegistry.combineHash(this.selectedDates, dayPartHash, 31);
        return result + this.clinicIds.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("AppointmentsFilter(dayPart=");
        stringBuilder.append(this.dayPart);
        stringBuilder.append(", selectedDates=");
        stringBuilder.append(this.selectedDates);
        stringBuilder.append(", clinicIds=");
        return StringBuilders.finishWith(stringBuilder, this.clinicIds, ')');
    }
}
