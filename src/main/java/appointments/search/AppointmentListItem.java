/*
 * Models the rows of an appointment search result as two immutable value types that share one
 * abstract base. The first is a date header holding an already formatted date string. The second
 * is a doctor row holding the date, the doctor, the specialty and the doctor's slots grouped by
 * ShiftSlot. Each subclass defines equality over all of its fields, so two rows built from the
 * same data compare equal and hash alike.
 */
package appointments.search;

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import strings.StringBuilders;

import java.util.List;

public abstract class AppointmentListItem {

    /**
     * Header row whose identity is the formatted text alone, so two headers for different dates
     * that format to the same string are equal.
     */
    public static final class DateItem extends AppointmentListItem {
        public final String formattedDate;

        public DateItem(String formattedDate) {
            super();
            // A null date fails here with an exception instead of later in hashCode, which
            // dereferences formattedDate.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
            this.formattedDate = formattedDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DateItem)) {
                return false;
            }
            DateItem dateItem = (DateItem)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.formattedDate, (Object)dateItem.formattedDate)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.formattedDate.hashCode();
        }

        public String toString() {
            StringBuilder stringBuilder = android.support.v4.media.c_2.i("Date(formattedDate=");
            return StringBuilders.finishWith(stringBuilder, this.formattedDate, ')');
        }
    }

    /**
     * Row for one doctor on one date; quants holds per-clinic slot groups, each a ShiftSlot with
     * its own ScheduleSlot list.
     */
    public static final class DoctorItem extends AppointmentListItem {
        public final String date;
        public final PersonalDoctorData doctor;
        public final SpecialtyPreviewData specialty;
        public final List<ShiftSlot> quants;

        public DoctorItem(String date, PersonalDoctorData doctor, SpecialtyPreviewData specialty, List<ShiftSlot> quants) {
            super();
            // date, doctor and specialty are rejected when null because hashCode calls hashCode on
            // each of them directly; quants is stored without a check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)doctor, "doctor");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialty, "specialty");
            this.date = date;
            this.doctor = doctor;
            this.specialty = specialty;
            this.quants = quants;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DoctorItem)) {
                return false;
            }
            DoctorItem doctorItem = (DoctorItem)other;
            // Fields are compared with null-safe equality in declaration order, and the first
            // mismatch returns. The quants comparison is a List equals, so it recurses into every
            // ShiftSlot and its schedules.
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.date, (Object)doctorItem.date)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.doctor, (Object)doctorItem.doctor)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.specialty, (Object)doctorItem.specialty)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.quants, (Object)doctorItem.quants)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Standard 31-multiplier fold over the same four fields that equals uses, so equal
            // items always get equal hashes.
            int dateHash = this.date.hashCode();
            int result = dateHash * 31 + this.doctor.hashCode();
            result = result * 31 + this.specialty.hashCode();
            return result * 31 + this.quants.hashCode();
        }

        public String toString() {
            StringBuilder stringBuilder = android.support.v4.media.c_2.i("Doctor(date=");
            stringBuilder.append(this.date);
            stringBuilder.append(", doctor=");
            stringBuilder.append(this.doctor);
            stringBuilder.append(", specialty=");
            stringBuilder.append(this.specialty);
            stringBuilder.append(", quants=");
            return StringBuilders.finishWith(stringBuilder, this.quants, ')');
        }
    }
}
