package app.prescriptions;

import app.holders.QuaneTecViewHolder;
import zenvitra.PrescriptionSchedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import fd.l_2;
import fd.p_2;

import ru.fenrania.fdocmob.R;

import app.util.result.j_2;

import coroutine.context.f_2;

/**
 * List adapter for schedule events; diffing is done by QuaneTecDiffCallback.
 */
public class PrescriptionEventsAdapter extends u_2 {

    public final int layoutId = R.layout.item_prescription_event;
    public final l_2<PrescriptionSchedule, j_2> onItemClick;
    public final l_2<PrescriptionSchedule, j_2> onItemLongClick;
    public final p_2<PrescriptionSchedule, Integer, j_2> onBind;

    public PrescriptionEventsAdapter(
            l_2<PrescriptionSchedule, j_2> onItemClick,
            l_2<PrescriptionSchedule, j_2> onItemLongClick,
            p_2<PrescriptionSchedule, Integer, j_2> onBind
    ) {
        // The diff callback decides which rows are rebound when a new list is submitted.
        super(new QuaneTecDiffCallback());
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBind = onBind;
    }

    @Override
    public RecyclerView.b0_2 o(ViewGroup parent, int viewType) {
        f_2.m(parent, "parent");

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        f_2.l(view, "view");

        l_2<PrescriptionSchedule, j_2> onClick = this.onItemClick;
        l_2<PrescriptionSchedule, j_2> onLongClick = this.onItemLongClick;

        // Both callbacks are handed to each holder when it is created, not when it is bound.
        return new QuaneTecViewHolder(view, onClick, onLongClick);
    }

    @Override
    public void m(RecyclerView.b0_2 holder, int position) {
        QuaneTecViewHolder viewHolder = (QuaneTecViewHolder) holder;
        Object item = x(position);
        f_2.l(item, "getItem(position)");

        // The position is passed on to onBind along with the item.
        viewHolder.bind((PrescriptionSchedule) item, position, onBind);
    }
}
