/*
 * Shows ItemState rows in a RecyclerView ListAdapter and diffs them with ItemDiffCallback kind 0,
 * so rows match by their wrapped item and redraw when the selected flag changes. Every row uses
 * one layout, and each holder is bound with the same click handler.
 */
package choicedialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import ru.fenrania.fdocmob.R;

public final class SelectableListAdapter<T> extends ListAdapter {

    public Function1<? super T, String> labelFormatter;
    public boolean singleChoice;
    public final Function2<ItemState<T>, Integer, Unit> itemClickHandler;
    public final int layoutId;

    public SelectableListAdapter(
            Function1 itemLabelFormatter,
            boolean singleChoice,
            Function2 itemClickHandler) {
        super(new ItemDiffCallback(0));
        this.layoutId = R.layout.choose_list_radio_item;
        this.labelFormatter = itemLabelFormatter;
        this.singleChoice = singleChoice;
        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = this.getItem(position);
        // getItem returns the row at this position from the list last submitted to the
        // ListAdapter.
        viewHolder.bind((ItemState) item, position, itemClickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        Function1<? super T, String> formatter = this.labelFormatter;
        boolean single = this.singleChoice;
        return new ItemViewHolder<>(view, formatter, single);
    }
}
