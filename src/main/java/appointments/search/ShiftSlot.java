/*
 * Groups a clinic's schedule slots with an optional distance and an optional warning; DoctorItem
 * keeps a list of these. Only clinic is required. distance is mutable and, like every field, takes
 * part in equals and hashCode.
 */
package appointments.search;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.WarningData;
import app.codec.EncoderRegistry;

import java.util.List;

public final class ShiftSlot {
    public final ClinicData clinic;
    public final List<ScheduleSlot> schedules;
    /**
     * Can be reassigned after construction, which changes the hash of a slot that is already
     * stored.
     */
    public Float distance;
    public final WarningData warning;

    public ShiftSlot(ClinicData clinic, List<ScheduleSlot> schedules, Float distance, WarningData warning) {
        // Only clinic is null-checked; schedules, distance and warning are accepted as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)clinic, "clinic");
        this.clinic = clinic;
        this.schedules = schedules;
        this.distance = distance;
        this.warning = warning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftSlot)) {
            return false;
        }
        ShiftSlot shiftSlot = (ShiftSlot)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.clinic, (Object)shiftSlot.clinic)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.schedules, (Object)shiftSlot.schedules)) {
            return false;
        }
        // Float equality follows Float.equals: NaN matches NaN, while 0.0f and -0.0f differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.distance, (Object)shiftSlot.distance)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.warning, (Object)shiftSlot.warning)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int clinicHash = this.clinic.hashCode() * 31;
        int result = EncoderRegistry.combineHash(this.schedules, clinicHash, 31);
        Float distanceValue = this.distance;
        // A null distance or warning contributes 0 to the hash.
        result = (result + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;
        WarningData warningValue = this.warning;
        return result + (warningValue != null ? warningValue.hashCode() : 0);
    }

    public String toString() {
        // Printed under the UiShiftShort label rather than the class name, and this toString
        // appends the closing parenthesis itself.
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("UiShiftShort(clinic=");
        stringBuilder.append(this.clinic);
        stringBuilder.append(", schedules=");
        stringBuilder.append(this.schedules);
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", warning=");
        stringBuilder.append(this.warning);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
