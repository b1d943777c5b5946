/*
 * Click handler for a prescription row's done button that forwards the bound PrescriptionSchedule
 * to the holder's onDoneButtonClick callback. Both switch branches do the same thing, so classId
 * only records which binding path created the listener.
 */
package app.quanetec;

import zenvitra.PrescriptionSchedule;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DoneClickListener implements View.OnClickListener {
    /**
     * QuaneTecViewHolder passes 1 from bind and 0 from bindPayloads.
     */
    public final int classId;
    public final QuaneTecViewHolder viewHolder;
    public final PrescriptionSchedule item;

    public DoneClickListener(QuaneTecViewHolder viewHolder, PrescriptionSchedule item, int classId) {
        this.classId = classId;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                QuaneTecViewHolder holder = this.viewHolder;
                PrescriptionSchedule schedule = this.item;
                // Kotlin null checks: a null holder or item throws before the callback is reached.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(schedule, "$item");
                holder.onDoneButtonClick.invoke(schedule);
                return;
            default:
                holder = this.viewHolder;
                schedule = this.item;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(schedule, "$item");
                holder.onDoneButtonClick.invoke(schedule);
        }

    }
}
