package app.prescriptions;

import zenvitra.PrescriptionSchedule;

import androidx.recyclerview.widget.n_2;

/**
 * Diff rules for schedule rows, used by the events adapter.
 */
public class QuaneTecDiffCallback extends n_2.e_2 {
    // same item: same schedule id
    @Override
    public boolean b(Object oldItemView, Object newItemView) {
        PrescriptionSchedule oldItem = (PrescriptionSchedule) oldItemView;
        PrescriptionSchedule newItem = (PrescriptionSchedule) newItemView;
        return oldItem.schedule.getScheduleId() == newItem.schedule.getScheduleId();
    }

    // same contents: id, time and both flags match
    @Override
    public boolean a(Object oldItemView, Object newItemView) {
        PrescriptionSchedule oldItem = (PrescriptionSchedule) oldItemView;
        PrescriptionSchedule newItem = (PrescriptionSchedule) newItemView;

        // Only the time after midnight and the two flags are compared beyond the id; other
        // schedule fields changing does not trigger a rebind.
        return oldItem.schedule.getScheduleId() == newItem.schedule.getScheduleId()
                && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.schedule.getUseTimeAfterMidnightMs(), newItem.schedule.getUseTimeAfterMidnightMs())
                && oldItem.isActive == newItem.isActive
                && oldItem.isCompleted == newItem.isCompleted;
    }
}
