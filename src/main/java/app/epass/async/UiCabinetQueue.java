/*
 * Immutable snapshot of one cabinet's electronic queue as shown in the list: identifiers, cabinet
 * name, doctor, specialty, ordered positions, the user's reception state and position status, and
 * whether the row is expanded. The adapter binds it to a row, and the comparators in this package
 * sort lists of it by state priority, user position status and start time. equals and hashCode
 * cover all nine fields, so two snapshots that differ only in isExpanded are unequal.
 */
package app.epass.async;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.EqueuePositionStatus;
import ru.fenrania.jaldenia.domain.models.EqueueReceptionStateData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

public final class UiCabinetQueue {
    public final long pid;
    public final long cabinetId;
    public final String cabinetName;
    public final PersonalDoctorData doctor;
    public final SpecialtyPreviewData specialty;
    /**
     * Read by the adapter and by hashCode and equals, so it must not be null. An empty list hides
     * the positions block.
     */
    public final List<UiEqueuePosition> positions;
    /**
     * Null when the user has no reception in this cabinet. The adapter then shows the leave button
     * and no appointment block.
     */
    public final EqueueReceptionStateData state;
    /**
     * Its priority breaks ties in PositionChainComparator.
     */
    public final EqueuePositionStatus userPositionStatus;
    /**
     * When false, only the current user's positions are listed and the collapse button is animated
     * on each bind.
     */
    public final boolean isExpanded;

    public UiCabinetQueue(long pid, long cabinetId, String cabinetName, PersonalDoctorData doctor, SpecialtyPreviewData specialty, List<UiEqueuePosition> positions, EqueueReceptionStateData state, EqueuePositionStatus userPositionStatus, boolean isExpanded) {
        // Only cabinetName is checked for null here. Doctor, specialty, state and
        // userPositionStatus may be null.
        Intrinsics.checkNotNullParameter(cabinetName, "cabinetName");
        this.pid = pid;
        this.cabinetId = cabinetId;
        this.cabinetName = cabinetName;
        this.doctor = doctor;
        this.specialty = specialty;
        this.positions = positions;
        this.state = state;
        this.userPositionStatus = userPositionStatus;
        this.isExpanded = isExpanded;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("UiCabinetQueue(pid=").append(this.pid).append(", cabinetId=").append(this.cabinetId).append(", cabinetName=").append(this.cabinetName).append(", doctor=").append(this.doctor).append(", specialty=").append(this.specialty).append(", positions=").append(this.positions).append(", state=").append(this.state).append(", userPositionStatus=").append(this.userPositionStatus).append(", isExpanded=");
        return builder.append(this.isExpanded).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with the factor 31, and null fields add 0. For
        // pid 1 and cabinetId 2 the first two steps give 1 and then 1*31+2 = 33.
        int result = Long.hashCode(this.pid);
        result = result * 31 + Long.hashCode(this.cabinetId);
        result = (result * 31 + this.cabinetName.hashCode()) * 31;
        PersonalDoctorData doctor = this.doctor;
        result = (result + (doctor == null ? 0 : doctor.hashCode())) * 31;
        SpecialtyPreviewData specialty = this.specialty;
        result = (result + (specialty == null ? 0 : specialty.hashCode())) * 31;
        result = (result + this.positions.hashCode()) * 31;
        EqueueReceptionStateData state = this.state;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        EqueuePositionStatus userPositionStatus = this.userPositionStatus;
        result = (result + (userPositionStatus == null ? 0 : userPositionStatus.hashCode())) * 31;
        return result + (this.isExpanded ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiCabinetQueue)) {
            return false;
        } else {
            UiCabinetQueue queue = (UiCabinetQueue) other;
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (this.pid != queue.pid) {
                return false;
            } else if (this.cabinetId != queue.cabinetId) {
                return false;
            } else if (!Intrinsics.areEqual(this.cabinetName, queue.cabinetName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.doctor, queue.doctor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialty, queue.specialty)) {
                return false;
            } else if (!Intrinsics.areEqual(this.positions, queue.positions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, queue.state)) {
                return false;
            } else if (this.userPositionStatus != queue.userPositionStatus) {
                return false;
            } else {
                return this.isExpanded == queue.isExpanded;
            }
        }
    }
}
