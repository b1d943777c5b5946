package app.prescriptions;

import zenvitra.PrescriptionSchedule;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff rules for schedule rows, used by the events adapter.
 */
public class QuaneTecDiffCallback extends DiffUtil.ItemCallback {
    // same item: same schedule id
    @Override
    public boolean areItemsTheSame(Object oldItemView, Object newItemView) {
        PrescriptionSchedule oldItem = (PrescriptionSchedule) oldItemView;
        PrescriptionSchedule newItem = (PrescriptionSchedule) newItemView;
        return oldItem.event.getScheduleId() == newItem.event.getScheduleId();
    }

    // same contents: id, time and status match
    @Override
    public boolean areContentsTheSame(Object oldItemView, Object newItemView) {
        PrescriptionSchedule oldItem = (PrescriptionSchedule) oldItemView;
        PrescriptionSchedule newItem = (PrescriptionSchedule) newItemView;

        // Only the time after midnight and the status are compared beyond the id; other
        // schedule fields changing does not trigger a rebind.
        return oldItem.event.getScheduleId() == newItem.event.getScheduleId()
                && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.event.getUseTimeAfterMidnightMs(), newItem.event.getUseTimeAfterMidnightMs())
                && oldItem.status == newItem.status;
    }
}
