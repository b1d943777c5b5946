/*
 * Immutable UI item that joins a QuaneTec event with a mark status, a day period and an optional
 * MarkData. The status is a 1-based int, and toString prints it by name through
 * PrescriptionStatusMapper.markStatusName. Equals and hashCode cover all four fields. copy$default
 * builds a changed copy, taking the fields chosen by a bit mask from the source.
 */
package zenvitra;

import androidx.activity.Preconditions;

import java.util.Objects;

import app.tasks.ActionKind;

import prescription.model.PrescriptionTime;

import ru.fenrania.jaldenia.domain.models.MarkData;
import ru.fenrania.jaldenia.domain.models.QuaneTec;

public final class PrescriptionSchedule {
    public final QuaneTec event;
    /**
     * 1 to 4 print as DEFAULT, DONE, SKIPPED and MISS. Any other value prints as null in toString.
     */
    public final int status;
    public final PrescriptionTime dayPeriod;
    /**
     * This may be null. equals and hashCode both allow for that.
     */
    public final MarkData markData;

    @Override
    public String toString() {
        return "UiQuaneTec(data=" + this.event + ", status=" + PrescriptionStatusMapper.markStatusName(this.status) + ", dayPeriod=" + this.dayPeriod + ", markData=" + this.markData + ')';
    }

    public PrescriptionSchedule(QuaneTec quaneTec, int status,
            PrescriptionTime time, MarkData markData) {
        Preconditions.checkEnumNotNull(status, "status");
        this.event = quaneTec;
        this.status = status;
        this.dayPeriod = time;
        this.markData = markData;
    }

    /**
     * The bit flags choose which fields come from the source item: 1 event, 2 status, 4 dayPeriod,
     * 8 markData. A field whose bit is clear takes the passed value.
     */
    public static PrescriptionSchedule copy$default(PrescriptionSchedule uiQuaneTec, QuaneTec quaneTec, int status,
            PrescriptionTime dayPeriod, MarkData markData, int i) {
        // Example: a mask of 5 (bits 1 and 4) keeps the source's event and dayPeriod and takes the
        // passed status and markData.
        if ((i & 1) != 0) {
            quaneTec = uiQuaneTec.event;
        }
        if ((i & 2) != 0) {
            status = uiQuaneTec.status;
        }
        PrescriptionTime timeOfPrescription;
        if ((i & 4) != 0) {
            timeOfPrescription = uiQuaneTec.dayPeriod;
        } else {
            timeOfPrescription = dayPeriod;
        }
        if ((i & 8) != 0) {
            markData = uiQuaneTec.markData;
        }
        // The checks run after the merge, so a null passed for a field whose bit is set does no
        // harm. A null data or dayPeriod left after merging throws NullPointerException. markData
        // is not checked and may stay null.
        Objects.requireNonNull(uiQuaneTec);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quaneTec, "data");
        Preconditions.checkEnumNotNull(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeOfPrescription, "dayPeriod");

        return new PrescriptionSchedule(quaneTec, status, timeOfPrescription, markData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionSchedule)) {
            return false;
        }
        PrescriptionSchedule quaneTecItem = (PrescriptionSchedule) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, quaneTecItem.event)) {
            return false;
        }
        if (this.status != quaneTecItem.status) {
            return false;
        }
        // Day periods are compared by reference, not with equals.
        if (this.dayPeriod != quaneTecItem.dayPeriod) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.markData, quaneTecItem.markData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 over event, status through ActionKind.hash, dayPeriod, and
        // markData counted as 0 when null. Event and dayPeriod are dereferenced, so they must be
        // non-null.
        int hashCode = this.event.hashCode() * 31;
        int i = (ActionKind.hash(this.status) + hashCode) * 31;
        int i2 = (this.dayPeriod.hashCode() + i) * 31;
        MarkData markData = this.markData;
        return i2 + (markData == null ? 0 : markData.hashCode());
    }
}
