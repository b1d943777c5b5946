/*
 * RecyclerView list adapter that shows PrescriptionSchedule items in a single row layout. Each
 * holder is built with the click and long-click callbacks, and each bind hands the item, its
 * position and onBind to QuaneTecViewHolder.bind.
 */
package app.prescriptions;

import app.quanetec.QuaneTecViewHolder;
import zenvitra.PrescriptionSchedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for schedule events; diffing is done by QuaneTecDiffCallback.
 */
public class PrescriptionEventsAdapter extends ListAdapter {

    public final int layoutId = R.layout.item_prescription_event;
    public final Function1<PrescriptionSchedule, Unit> onItemClick;
    public final Function1<PrescriptionSchedule, Unit> onItemLongClick;
    public final Function2<PrescriptionSchedule, Integer, Unit> onBind;

    public PrescriptionEventsAdapter(
            Function1<PrescriptionSchedule, Unit> onItemClick,
            Function1<PrescriptionSchedule, Unit> onItemLongClick,
            Function2<PrescriptionSchedule, Integer, Unit> onBind
    ) {
        super(new QuaneTecDiffCallback());
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBind = onBind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the item view itself, and parent is
        // still passed so that the layout params of the XML root apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        Function1<PrescriptionSchedule, Unit> onClick = this.onItemClick;
        Function1<PrescriptionSchedule, Unit> onLongClick = this.onItemLongClick;

        // viewType is ignored, so every row uses layoutId and the same two callbacks read from the
        // fields.
        return new QuaneTecViewHolder(view, onClick, onLongClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder, and getItem reads from the
        // list most recently submitted to the ListAdapter.
        QuaneTecViewHolder viewHolder = (QuaneTecViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        viewHolder.bind((PrescriptionSchedule) item, position, onBind);
    }
}
