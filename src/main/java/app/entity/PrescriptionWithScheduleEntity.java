/*
 * Pairs one PrescriptionEntity with its list of PrescriptionScheduleEntity rows. The prescription
 * is null-checked, and the list reference is stored as passed, without a copy. If a caller later
 * changes that list, this object's equals, hashCode and toString reflect the change.
 */
package app.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionWithScheduleEntity {
    public final PrescriptionEntity prescriptionEntity;
    public final List<PrescriptionScheduleEntity> schedule;

    public PrescriptionWithScheduleEntity(PrescriptionEntity prescriptionEntity, List<PrescriptionScheduleEntity> schedule) {
        Intrinsics.checkNotNullParameter(prescriptionEntity, "prescriptionEntity");
        this.prescriptionEntity = prescriptionEntity;
        this.schedule = schedule;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof PrescriptionWithScheduleEntity)) {
                return false;
            } else {
                PrescriptionWithScheduleEntity that = (PrescriptionWithScheduleEntity)other;
                // List equality requires the same size and equal elements in the same order, so
                // two schedules holding the same rows in a different order are unequal.
                if (!Intrinsics.areEqual(this.prescriptionEntity, that.prescriptionEntity)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.schedule, that.schedule);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // List.hashCode is order-dependent as well, which keeps this consistent with equals.
        return this.prescriptionEntity.hashCode() * 31 + this.schedule.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nested toString calls print the full prescription and every schedule row.
        builder.append("PrescriptionWithScheduleEntity(prescriptionEntity=").append(this.prescriptionEntity).append(", schedule=");
        return builder.append(this.schedule).append(')').toString();
    }
}
